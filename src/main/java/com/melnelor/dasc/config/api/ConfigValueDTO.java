/*
 * Carries one stored value and the option guid it came from, as returned by
 * getConfigInstanceValues.
 */
package com.melnelor.dasc.config.api;

public class ConfigValueDTO {
    private String value;
    private String optionGuid;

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
}
