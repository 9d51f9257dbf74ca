package com.melnelor.dasc.config.impl.jpa;

import com.melnelor.bdf.framework.core.entity.GUIDBaseEntity;
import com.melnelor.dasc.config.api.ConfigValue;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class ConfigValueEntity extends GUIDBaseEntity implements ConfigValue{

  /**
   * Changing this breaks deserialization of instances serialized under the current value.
   */
  private static final long serialVersionUID = -3399687548257470470L;



  /**
   * Links to the definition, option and realm are plain GUID strings, not JPA relations, so
   * nothing cascades or checks that the referenced rows exist.
   */
  private String definitionGuid;

  private String optionGuid;

  private String realmGuid;

  private String value;


  @Override
  public String getDefinitionGuid() {
    return definitionGuid;
  }


  /**
   * @param definitionGuid the definitionGuid to set
   */
  @Override
  public void setDefinitionGuid(final String definitionGuid) {
    this.definitionGuid = definitionGuid;
  }


  /**
   * @return the optionGuid
   */
  @Override
  public String getOptionGuid() {
    return optionGuid;
  }


  /**
   * @param optionGuid the optionGuid to set
   */
  @Override
  public void setOptionGuid(final String optionGuid) {
    this.optionGuid = optionGuid;
  }


  /**
   * @return the realmGuid
   */
  @Override
  public String getRealmGuid() {
    return realmGuid;
  }


  /**
   * @param realmGuid the realmGuid to set
   */
  @Override
  public void setRealmGuid(final String realmGuid) {
    this.realmGuid = realmGuid;
  }


  /**
   * @return the value
   */
  @Override
  public String getValue() {
    return value;
  }


  /**
   * @param value the value to set
   */
  @Override
  public void setValue(final String value) {
    this.value = value;
  }


}
