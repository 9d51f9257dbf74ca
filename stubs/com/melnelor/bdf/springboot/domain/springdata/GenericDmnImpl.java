/*
 * Stand-in for the maker's framework class of the same name: the common domain operations, through the
 * repository that the subclass names.
 */
package com.melnelor.bdf.springboot.domain.springdata;

import com.melnelor.bdf.base.common.exception.BusinessException;
import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;

import java.util.List;

public abstract class GenericDmnImpl<T, ID> implements GenericDmn<T, ID> {

    public abstract GuidCrudRepository<T, ID> getRepository();

    public abstract String getEntityName();

    @Override
    public List findAll() {
        return getRepository().findAll();
    }

    @Override
    public T loadByGuid(String guid) {
        T entity = getRepository().findByGuid(guid);
        if (entity == null) {
            throw new BusinessException("{0}[guid={1}]不存在", getEntityName(), guid);
        }
        return entity;
    }

    @Override
    public T save(T entity) {
        return getRepository().save(entity);
    }
}
