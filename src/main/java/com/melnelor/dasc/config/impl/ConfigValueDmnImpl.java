/*
 * Stores configuration values through the repository. The bulk count and delete first strip blank
 * guids from the caller's list and skip the query when nothing is left, with the count then giving
 * 0.
 */
package com.melnelor.dasc.config.impl;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.bdf.springboot.domain.springdata.GenericDmnImpl;
import com.melnelor.dasc.config.api.ConfigValue;
import com.melnelor.dasc.config.api.ConfigValueDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigValueEntity;
import com.melnelor.dasc.config.impl.jpa.ConfigValueRepo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 功能说明    : 安全策略配置项的值
 */
@Component
public class ConfigValueDmnImpl extends GenericDmnImpl<ConfigValueEntity,Integer> implements ConfigValueDmn {

    @Autowired
    ConfigValueRepo repo;

    @Override
    public String getEntityName() {
        return "安全配置值";
    }

    @Override
    public GuidCrudRepository<ConfigValueEntity, Integer> getRepository() {
        return repo;
    }

    /**
     * Removes blank entries in place, walking from the end so that each removal does not shift
     * entries still to be checked; the caller's list itself is changed.
     */
    void deleteBlankElement(List guids){
        if(CollectionUtils.isNotEmpty(guids)){
            for (int i=guids.size()-1;i>-1;i--){
                if(StringUtils.isBlank(guids.get(i).toString())){
                    guids.remove(i);
                }
            }
        }
    }
    @Override
    public int countByDefinitionGuidIn(List<String> guids) {
        deleteBlankElement(guids);
        // A list left empty after cleaning returns 0 at once, so no IN query is built from an
        // empty list.
        if(CollectionUtils.isNotEmpty(guids)){
            return repo.countByDefinitionGuidIn(guids);
        }
        return 0;
    }


    @Override
    public List<ConfigValue> getByDefinitionGuid(String definitionGuid) {
        // Returns every value row of the definition, which is one row per chosen option for
        // multi-option definitions.
        return repo.findByDefinitionGuid(definitionGuid);
    }

    @Override
    public void deleteByDefinitionGuids(List<String> guids) {
        deleteBlankElement(guids);
        // With no guids left, nothing is deleted.
        if(CollectionUtils.isNotEmpty(guids)){
            repo.deleteByDefinitionGuids(guids);
        }
    }
}
