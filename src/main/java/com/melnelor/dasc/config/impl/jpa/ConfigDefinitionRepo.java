/*
 * Spring Data repository over config definition entities with Integer keys, adding sorted and
 * paged listing, lookup of definitions by parent GUID, and lookup of one definition by mark.
 */
package com.melnelor.dasc.config.impl.jpa;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.dasc.config.api.ConfigDefinition;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface ConfigDefinitionRepo
    extends GuidCrudRepository<ConfigDefinitionEntity, Integer> {
  @Override
  List findAll(Sort sort);

  @Override
  Page findAll(Pageable pageable);

  List findByParentGuid(String parentGuid);

  ConfigDefinition findByMark(String mark);
}
