// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Deletes one entity by id.
 */
public interface DeleteService<D, ID, E> {

    JpaRepository<E, ID> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforeDelete() throws GlobalException;

    void afterDelete() throws GlobalException;

    /**
     * Returns the deleted entity as a DTO, or null when no row has that id.
     */
    default D delete(ID id) throws GlobalException {
        beforeDelete();
        E entity = getJpaRepository().findById(id).orElse(null);
        D deleted = getMapperService().entityToDto(entity);
        if (entity != null) {
            getJpaRepository().delete(entity);
        }
        afterDelete();
        return deleted;
    }
}
