// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Reads one entity by id as its DTO.
 */
public interface ShowService<D, ID, E> {

    JpaRepository<E, ID> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforeShow(ID id) throws GlobalException;

    void afterShow(D dto) throws GlobalException;

    OrderEnum getOrdenamiento();

    /**
     * An id with no row gives null.
     */
    default D findById(ID id) throws GlobalException {
        beforeShow(id);
        D dto = getMapperService().entityToDto(getJpaRepository().findById(id).orElse(null));
        afterShow(dto);
        return dto;
    }
}
