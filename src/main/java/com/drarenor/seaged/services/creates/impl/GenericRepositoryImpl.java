/*
 * Spring component that exposes the container-injected EntityManager and the default schema name
 * taken from spring.jpa.properties.hibernate.default_schema. Startup fails if that property is
 * absent, because the placeholder has no default.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.seaged.services.creates.GenericRepository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class GenericRepositoryImpl implements GenericRepository {

    @PersistenceContext
    private EntityManager entityManager;

    @Value("${spring.jpa.properties.hibernate.default_schema}")
    private String schema;

    @Override
    public EntityManager getEntityManager() {
        return entityManager;
    }

    @Override
    public String getSchema() {
        return schema;
    }
}
