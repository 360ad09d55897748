// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates;

import javax.persistence.EntityManager;

/**
 * The entity manager and the default schema, for queries that no repository holds.
 */
public interface GenericRepository {

    EntityManager getEntityManager();

    String getSchema();

    /**
     * The next value of the sequence of that name in the default schema, as text.
     */
    default String findConsecutivoBySequence(String sequence) {
        Object value = getEntityManager().createNativeQuery("SELECT nextval(CAST(:sequence AS regclass))")
                .setParameter("sequence", getSchema() + "." + sequence)
                .getSingleResult();
        return String.valueOf(value);
    }
}
