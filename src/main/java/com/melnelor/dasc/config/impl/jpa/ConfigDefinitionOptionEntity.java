/*
 * JPA entity for one option of a definition, linked to its owner by guid.
 */
package com.melnelor.dasc.config.impl.jpa;

import com.melnelor.bdf.framework.core.entity.GUIDBaseEntity;
import com.melnelor.dasc.config.api.ConfigDefinitionOption;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class ConfigDefinitionOptionEntity extends GUIDBaseEntity implements ConfigDefinitionOption {

  private static final long serialVersionUID = 1L;

  /**
   * Guid of the owning ConfigDefinitionEntity, the key that findByDefinitionGuid matches.
   */
  private String definitionGuid;

  private String name;

  /**
   * Value handed out when this option is chosen, e.g. the text [\W] for one def-complexity option.
   */
  private String value;

  public String getDefinitionGuid() {
    return definitionGuid;
  }

  public void setDefinitionGuid(final String definitionGuid) {
    this.definitionGuid = definitionGuid;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  @Override
  public String getValue() {
    return value;
  }

  public void setValue(final String value) {
    this.value = value;
  }
}
