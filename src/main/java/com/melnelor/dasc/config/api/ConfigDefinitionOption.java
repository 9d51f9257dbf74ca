/*
 * One selectable option of a definition, exposing the value that readers use.
 */
package com.melnelor.dasc.config.api;

/**
 * 功能说明    : 配置项定义的选项
 */
public interface ConfigDefinitionOption {
    String getValue();
}
