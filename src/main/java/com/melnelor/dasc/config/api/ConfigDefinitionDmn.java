/*
 * Declares the data operations on configuration definitions, which form a tree linked by parent
 * guid. It covers paging, parent and child lookups, lookup by mark, and building a dotted full
 * mark from the marks of all ancestors.
 */
package com.melnelor.dasc.config.api;

import com.melnelor.bdf.springboot.domain.springdata.GenericDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionEntity;

import java.util.List;

import org.springframework.data.domain.Page;

/**
 * 功能说明    : 配置项定义
 */
public interface ConfigDefinitionDmn extends GenericDmn<ConfigDefinitionEntity, Integer> {

    Page<ConfigDefinition> pageAll(int pageIndex, int pageSize);

    ConfigDefinition getParentByGuid(String guid);

    /**
     * 生成全路径
     */
    String geneFullMark(ConfigDefinition cd);

    /**
     * 递归查询所有的子配置项
     */
    List<ConfigDefinition> getChildrenRecursive(String guid);

    ConfigDefinition getByMark(String mark);

    List<ConfigDefinitionEntity> getChildren(String guid);
}
