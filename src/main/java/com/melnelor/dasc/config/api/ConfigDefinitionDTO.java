/*
 * Plain bean that carries a definition out to clients, adding fullMark to the persisted fields.
 * Its property names match ConfigDefinitionEntity's, so copying by property name fills every field
 * except fullMark, which the entity lacks.
 */
package com.melnelor.dasc.config.api;

public class ConfigDefinitionDTO implements ConfigDefinition {
    private String guid;
    private String parentGuid;
    private String name;
    private String mark;
    /**
     * Dotted path of marks from the root down, e.g. "security.password.minLength" in the tests;
     * this class only holds the value and never computes it.
     */
    private String fullMark;
    /**
     * 1 means a direct value, 2 one option and 3 several options, as on ConfigDefinition.getType.
     */
    private Integer type;
    private String defaultValue;
    private Integer sortNo;

    @Override
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getFullMark() {
        return fullMark;
    }

    public void setFullMark(String fullMark) {
        this.fullMark = fullMark;
    }

    @Override
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
