// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Lists entities as DTOs; each service declares its own lists.
 */
public interface ListService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforeRead() throws GlobalException;

    void afterRead() throws GlobalException;
}
