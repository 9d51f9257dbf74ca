/*
 * Repository for stored configuration values, keyed by definition guid. It supports lookups,
 * counting and bulk deletion.
 */
package com.melnelor.dasc.config.impl.jpa;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.dasc.config.api.ConfigValue;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface ConfigValueRepo
    extends GuidCrudRepository<ConfigValueEntity, Integer> {

  List<ConfigValue> findByDefinitionGuid(String definitionGuid);

  /**
   * Counts the values whose definition guid is in the list; zero means none of those definitions
   * is enabled.
   */
  int countByDefinitionGuidIn(List<String> definitionGuids);

  /**
   * Bulk JPQL delete: it needs a running transaction, skips entity callbacks and can leave
   * already-loaded entities stale.
   */
  @Modifying
  @Query("delete from ConfigValueEntity v where v.definitionGuid in ?1")
  void deleteByDefinitionGuids(List<String> definitionGuids);
}
