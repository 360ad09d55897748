// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Stores the changes of a DTO over its entity.
 */
public interface UpdateService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforeUpdate(D input) throws GlobalException;

    void afterUpdate(D input) throws GlobalException;

    /**
     * Hook, map to the entity, saveAndFlush, map back, hook; the DTO mapped back is returned.
     */
    default D update(D input) throws GlobalException {
        beforeUpdate(input);
        E entity = getMapperService().dtoToEntity(input);
        D updated = getMapperService().entityToDto(getJpaRepository().saveAndFlush(entity));
        afterUpdate(updated);
        return updated;
    }
}
