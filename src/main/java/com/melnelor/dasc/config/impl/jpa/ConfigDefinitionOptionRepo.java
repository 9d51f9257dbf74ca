/*
 * Repository for option entities, whose derived query returns them through the
 * ConfigDefinitionOption interface that the entity implements.
 */
package com.melnelor.dasc.config.impl.jpa;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.dasc.config.api.ConfigDefinitionOption;

import java.util.List;

public interface ConfigDefinitionOptionRepo
    extends GuidCrudRepository<ConfigDefinitionOptionEntity, Integer> {

  List<ConfigDefinitionOption> findByDefinitionGuid(String definitionGuid);
}
