/*
 * Stand-in for the maker's shared library fi.vm.sade.generic, which no registry serves: only the
 * members this project calls.
 */
package fi.vm.sade.generic.dao;

import java.util.List;

public interface JpaDAO<T, ID> {

    T read(ID id);

    T insert(T entity);

    void update(T entity);

    List<T> findAll();

    List<T> findBy(String property, Object value);
}
