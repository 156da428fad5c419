/*
 * Stand-in for the maker's shared library fi.vm.sade.generic, which no registry serves: JpaDAO on
 * the JPA EntityManager.
 */
package fi.vm.sade.generic.dao;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.core.GenericTypeResolver;

/**
 * Generic CRUD over the injected EntityManager; the entity class, resolved from the subclass's
 * type argument, drives find and the queries built on its simple name.
 */
public abstract class AbstractJpaDAOImpl<T, ID> implements JpaDAO<T, ID> {

    @PersistenceContext
    private EntityManager entityManager;

    @SuppressWarnings("unchecked")
    private final Class<T> entityClass = (Class<T>) GenericTypeResolver.resolveTypeArguments(getClass(),
            AbstractJpaDAOImpl.class)[0];

    public EntityManager getEntityManager() {
        return entityManager;
    }

    @Override
    public T read(ID id) {
        return entityManager.find(entityClass, id);
    }

    @Override
    public T insert(T entity) {
        entityManager.persist(entity);
        return entity;
    }

    @Override
    public void update(T entity) {
        entityManager.merge(entity);
    }

    @Override
    public List<T> findAll() {
        return entityManager.createQuery("select e from " + entityClass.getSimpleName() + " e", entityClass)
                .getResultList();
    }

    @Override
    public List<T> findBy(String property, Object value) {
        return entityManager.createQuery("select e from " + entityClass.getSimpleName() + " e where e." + property
                + " = :value", entityClass).setParameter("value", value).getResultList();
    }
}
