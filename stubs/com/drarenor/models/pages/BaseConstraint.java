// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.models.pages;

import org.springframework.data.jpa.domain.Specification;

/**
 * One condition of a paged query. A null predicate adds nothing.
 */
public abstract class BaseConstraint<E> implements Specification<E> {

    private static final long serialVersionUID = 1L;
}
