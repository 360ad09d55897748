// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Stores a DTO as its entity.
 */
public interface CreateService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforeSave(D input) throws GlobalException;

    void afterSave(D input) throws GlobalException;

    /**
     * Hook, map to the entity, saveAndFlush, map back, hook. afterSave receives the DTO mapped
     * back from the saved entity, and that DTO is returned.
     */
    default D save(D input) throws GlobalException {
        beforeSave(input);
        D saved;
        try {
            E entity = getMapperService().dtoToEntity(input);
            saved = getMapperService().entityToDto(getJpaRepository().saveAndFlush(entity));
        } catch (RuntimeException e) {
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + e.getMessage());
        }
        afterSave(saved);
        return saved;
    }
}
