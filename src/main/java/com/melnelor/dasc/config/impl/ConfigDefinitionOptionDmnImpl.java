/*
 * Domain service for definition options, built on the framework's generic domain base. The base
 * class reaches the table only through the repository and entity label that this class supplies,
 * and the by-definition lookup goes straight to the repository.
 */
package com.melnelor.dasc.config.impl;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.bdf.springboot.domain.springdata.GenericDmnImpl;
import com.melnelor.dasc.config.api.ConfigDefinitionOption;
import com.melnelor.dasc.config.api.ConfigDefinitionOptionDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionOptionEntity;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionOptionRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 功能说明    : 安全策略配置项的选项
 */
@Component
public class ConfigDefinitionOptionDmnImpl extends GenericDmnImpl<ConfigDefinitionOptionEntity, Integer> implements ConfigDefinitionOptionDmn {

    /**
     * Field injection, so the repository is null until Spring has wired the bean; getRepository
     * must not be called before then.
     */
    @Autowired
    ConfigDefinitionOptionRepo repo;

    @Override
    public String getEntityName() {
        // Label for this entity that the base class asks for through an abstract method.
        return "配置项选项";
    }

    @Override
    public GuidCrudRepository<ConfigDefinitionOptionEntity, Integer> getRepository() {
        return repo;
    }

    @Override
    public List<ConfigDefinitionOption> getByDefinitionGuid(String definitionGuid) {
        // Spring Data derives the query from the method name; a definition with no options gives
        // an empty list rather than null.
        return repo.findByDefinitionGuid(definitionGuid);
    }
}
