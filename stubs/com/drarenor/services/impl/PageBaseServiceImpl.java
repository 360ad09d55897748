// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.pages.Filtro;
import com.drarenor.services.PageService;

import org.springframework.data.domain.Page;

/**
 * Page flow of PageService, in a transaction.
 */
public abstract class PageBaseServiceImpl<D, F extends Filtro, E> extends BaseService implements PageService<D, F, E> {

    @Override
    public Page<D> page(F filtro) throws GlobalException {
        return PageService.super.page(filtro);
    }
}
