/*
 * A stored value of one configuration definition, keyed by definition guid. It holds either a
 * direct value or an option guid together with that option's value, plus a realm guid.
 */
package com.melnelor.dasc.config.api;

import java.io.Serializable;

/**
 * 功能说明    : 渠道安全策略配置值
 */
public interface ConfigValue extends Serializable {
    public String getGuid();
    public void setGuid(String guid);

    void setId(Integer id);

    Integer getId();

    public String getDefinitionGuid();
    public void setDefinitionGuid(String definitionGuid);
    public String getOptionGuid();
    public void setOptionGuid(String optionGuid);

    public String getRealmGuid();
    public void setRealmGuid(String realmGuid);
    public String getValue();
    public void setValue(String value);


}
