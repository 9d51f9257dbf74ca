/*
 * Reads configuration definitions as a tree linked by parent guid. Full-mark building walks parent
 * lookups up to the root, prepending each mark and rejecting blank ones through checkMark. Child
 * lookups query by parent guid, with one query per node in the recursive form. Listing and paging
 * share one sort.
 */
package com.melnelor.dasc.config.impl;

import com.alibaba.fastjson.JSON;
import com.melnelor.bdf.base.common.exception.BusinessException;
import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.bdf.springboot.domain.springdata.GenericDmnImpl;
import com.melnelor.dasc.config.api.ConfigDefinition;
import com.melnelor.dasc.config.api.ConfigDefinitionDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionEntity;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionRepo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

/**
 * 功能说明    : 安全策略配置项配置
 */


@Component
public class ConfigDefinitionDmnImpl extends GenericDmnImpl<ConfigDefinitionEntity, Integer> implements ConfigDefinitionDmn {

    @Autowired
    ConfigDefinitionRepo cdRepo;


    @Override
    public String getEntityName() {
        return "配置项";
    }

    @Override
    public GuidCrudRepository<ConfigDefinitionEntity, Integer> getRepository() {
        return cdRepo;
    }

    /**
     * Orders by sortNo, then name, then id, so definitions with equal sortNo still come out in a
     * fixed order.
     */
    static Sort defSort = new Sort("sortNo", "name", "id");
    @Override
    public List<ConfigDefinition> findAll() {
        return cdRepo.findAll(defSort);
    }


    @Override
    public Page<ConfigDefinition> pageAll(int pageIndex, int pageSize) {
        //注意分页的页码从0开始，而控制器接收的页码从1开始，所以此处要 -1 处理
        PageRequest page = new PageRequest(pageIndex - 1, pageSize, defSort);
        return cdRepo.findAll(page);
    }

    @Override
    public ConfigDefinition getParentByGuid(String guid) {
        // Returns null both when the guid is unknown and when the node is a root whose parent guid
        // is blank.
        ConfigDefinitionEntity thisObj = loadByGuid(guid);
        if(thisObj != null && StringUtils.isNotBlank(thisObj.getParentGuid())){
            return cdRepo.findByGuid(thisObj.getParentGuid());
        }
        return null;
    }

    @Override
    public String geneFullMark(ConfigDefinition cd) {
        //检查cd
        if(cd != null) {
            // The node's own mark starts the path, and each ancestor found is inserted in front
            // with a dot; e.g. root mark security and child mark pwd give security.pwd.
            StringBuffer sb = new StringBuffer(checkMark(cd));
            ConfigDefinition iter = cd;
            do {
                // Walks by guid, so each step reloads the current node before loading its parent;
                // the loop ends at the first node without a parent.
                iter = getParentByGuid(iter.getGuid());
                if(iter != null) {
                    sb.insert(0, checkMark(iter) + ".");
                }
            } while (iter != null);
            return sb.toString();
        }else{
            return null;
        }
    }

    @Override
    public List<ConfigDefinition> getChildrenRecursive(String guid) {
        // Result order is all direct children first, then the descendants of each child in turn;
        // e.g. A with children B and C, where B has child D, gives [B, C, D]. A leaf gives an
        // empty list, never null.
        List<ConfigDefinition> children = new ArrayList<>();
        List<ConfigDefinition> directChildren = cdRepo.findByParentGuid(guid);
        if(CollectionUtils.isNotEmpty(directChildren)){
            children.addAll(directChildren);
            for(ConfigDefinition child:directChildren){
                List<ConfigDefinition> grandChildren = getChildrenRecursive(child.getGuid());
                if(CollectionUtils.isNotEmpty(grandChildren)){
                    children.addAll(grandChildren);
                }
            }
        }
        return children;
    }

    @Override
    public ConfigDefinition getByMark(String mark) {
        return cdRepo.findByMark(mark);
    }

    @Override
    public List<ConfigDefinitionEntity> getChildren(String guid) {
        return cdRepo.findByParentGuid(guid);
    }

    private void checkConfigDefinition(ConfigDefinition cd){
        checkMark(cd);
    }
    String checkMark(ConfigDefinition cd){
        // Throws BusinessException carrying the definition as JSON when the mark is blank, so no
        // full mark is ever built with an empty segment.
        if(StringUtils.isBlank(cd.getMark())){
            throw new BusinessException("检查到安全策略配置项[{0}]的mark为空，这是不允许的。", JSON.toJSONString(cd));
        }
        return cd.getMark();
    }
}
