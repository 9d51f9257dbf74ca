/*
 * Stand-in for the maker's framework class of the same name: the common domain operations on one entity.
 */
package com.melnelor.bdf.springboot.domain.springdata;

import java.util.List;

public interface GenericDmn<T, ID> {
    List findAll();

    T loadByGuid(String guid);

    T save(T entity);
}
