// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

/**
 * Create flow of CreateService, in a transaction.
 */
public abstract class CreateBaseServiceImpl<D, E> extends BaseService implements CreateService<D, E> {

    @Override
    public D save(D input) throws GlobalException {
        return CreateService.super.save(input);
    }
}
