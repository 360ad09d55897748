// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ShowService;

/**
 * Show flow of ShowService, in a transaction.
 */
public abstract class ShowBaseServiceImpl<D, ID, E> extends BaseService implements ShowService<D, ID, E> {

    @Override
    public D findById(ID id) throws GlobalException {
        return ShowService.super.findById(id);
    }
}
