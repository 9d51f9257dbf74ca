/*
 * JPA entity for one configuration item definition, with id and guid from GUIDBaseEntity.
 * Definitions form a tree through parentGuid and are ordered by sortNo; every field without a JPA
 * annotation is still mapped as a column by default.
 */
package com.melnelor.dasc.config.impl.jpa;

import com.melnelor.bdf.framework.core.entity.GUIDBaseEntity;
import com.melnelor.dasc.config.api.ConfigDefinition;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class ConfigDefinitionEntity extends GUIDBaseEntity implements ConfigDefinition {

  private static final long serialVersionUID = 1L;

  /**
   * Guid of the parent definition; in the tests def-min-length, full mark
   * security.password.minLength, is a descendant of def-security.
   */
  private String parentGuid;

  private String name;

  /**
   * Short key used for lookups such as "minLength"; it need not be unique once the tree is
   * flattened into full marks.
   */
  private String mark;

  private Integer type;

  /**
   * Value proposed when the item is prepared; for def-complexity the prepare endpoint shows
   * "opt-lower,opt-number".
   */
  private String defaultValue;

  /**
   * Order in which definitions are listed.
   */
  private Integer sortNo;

  public String getParentGuid() {
    return parentGuid;
  }

  public void setParentGuid(final String parentGuid) {
    this.parentGuid = parentGuid;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  @Override
  public String getMark() {
    return mark;
  }

  public void setMark(final String mark) {
    this.mark = mark;
  }

  @Override
  public Integer getType() {
    return type;
  }

  public void setType(final Integer type) {
    this.type = type;
  }

  @Override
  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(final String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public Integer getSortNo() {
    return sortNo;
  }

  public void setSortNo(final Integer sortNo) {
    this.sortNo = sortNo;
  }
}
