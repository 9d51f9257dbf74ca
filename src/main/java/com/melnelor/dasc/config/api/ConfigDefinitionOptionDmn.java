/*
 * Domain service for definition options: the generic single-entity operations plus a lookup of all
 * options belonging to one definition.
 */
package com.melnelor.dasc.config.api;

import com.melnelor.bdf.springboot.domain.springdata.GenericDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionOptionEntity;

import java.util.List;

/**
 * 功能说明    : 配置项定义的选项
 */
public interface ConfigDefinitionOptionDmn extends GenericDmn<ConfigDefinitionOptionEntity, Integer> {

    List<ConfigDefinitionOption> getByDefinitionGuid(String definitionGuid);
}
