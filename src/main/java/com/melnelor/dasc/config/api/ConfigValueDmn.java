/*
 * Data operations on stored configuration values, found or removed by definition guid. A count
 * across several definitions is used to check descendants for values.
 */
package com.melnelor.dasc.config.api;

import com.melnelor.bdf.springboot.domain.springdata.GenericDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigValueEntity;

import java.util.List;

/**
 * 功能说明    : 安全配置值
 */
public interface ConfigValueDmn extends GenericDmn<ConfigValueEntity, Integer> {

    void deleteByDefinitionGuids(List<String> guids);

    int countByDefinitionGuidIn(List<String> guids);

    List<ConfigValue> getByDefinitionGuid(String definitionGuid);
}
