/*
 * Service contract for reading and writing configuration. It covers definitions with their full
 * marks, each definition's instance and stored values, the defaults and options for an edit form,
 * and typed value lookup by full mark.
 */
package com.melnelor.dasc.config.api;

import java.util.List;

public interface ConfigSvc {
    List<ConfigDefinition> getDefinitions();

    void deleteConfigInstance(String definitionGuid);

    ConfigDefinitionDTO getByConfigDefinitionMark(String mark);

    void setConfigInstance(ConfigInstanceDTO dto);

    List<ConfigValueDTO> getConfigInstanceValues(String definitionGuid);

    String prepare(String definitionGuid);

    ConfigInstanceDTO getConfigInstance(String definitionGuid);

    @Deprecated
    List<ConfigValue> getValueByMark(String fullMark);

    String getStringValueByFullMark(String fullMark);

    Integer getIntegerValueByFullMark(String fullMark);

    Boolean getBooleanValueByFullMark(String fullMark);
}
