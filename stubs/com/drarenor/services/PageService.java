// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.models.pages.Filtro;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Pages the entities that meet every constraint of a filter, as DTOs.
 */
public interface PageService<D, F extends Filtro, E> {

    JpaSpecificationExecutor<E> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforePage() throws GlobalException;

    void afterPage(Page<E> page) throws GlobalException;

    /**
     * No constraint of its own: a service adds those of its filter to this list.
     */
    default List<BaseConstraint<E>> customConstraints(F filtro) {
        return new ArrayList<>();
    }

    /**
     * Joins the constraints with AND; a constraint whose predicate is null is left out.
     */
    default Specification<E> prepareConstraints(List<BaseConstraint<E>> constraints) {
        Specification<E> specification = Specification.where(null);
        for (BaseConstraint<E> constraint : constraints) {
            specification = specification.and(constraint);
        }
        return specification;
    }

    default Page<D> page(F filtro) throws GlobalException {
        beforePage();
        Page<E> page = getJpaRepository().findAll(prepareConstraints(customConstraints(filtro)), filtro.getPageable());
        afterPage(page);
        return page.map(entity -> getMapperService().entityToDto(entity));
    }
}
