/*
 * Read-only view of a configuration item definition, implemented by both ConfigDefinitionEntity
 * and ConfigDefinitionDTO.
 */
package com.melnelor.dasc.config.api;

/**
 * 功能说明    : 安全策略配置项定义
 */
public interface ConfigDefinition {
    String getGuid();

    String getMark();

    /**
     * 类型 1：直接取值；2：单选；3：多选
     */
    Integer getType();

    String getDefaultValue();
}
