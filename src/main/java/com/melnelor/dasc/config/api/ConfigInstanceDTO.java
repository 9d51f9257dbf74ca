/*
 * Definition plus its enabled setting, as sent to and returned by /configInstances; which of the
 * three added fields matters depends on the type.
 */
package com.melnelor.dasc.config.api;

/**
 * 功能说明    : 配置项实例：配置项定义及其值（类型 1）、选项（类型 2）或以逗号分隔的多个选项（类型 3）
 */
public class ConfigInstanceDTO extends ConfigDefinitionDTO {
    /**
     * Used for type 1, e.g. "10".
     */
    private String value;
    private String optionGuid;
    /**
     * Used for type 3: option guids joined by commas, e.g. "opt-upper,opt-meta".
     */
    private String optionGuids;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOptionGuid() {
        return optionGuid;
    }

    public void setOptionGuid(String optionGuid) {
        this.optionGuid = optionGuid;
    }

    public String getOptionGuids() {
        return optionGuids;
    }

    public void setOptionGuids(String optionGuids) {
        this.optionGuids = optionGuids;
    }
}
