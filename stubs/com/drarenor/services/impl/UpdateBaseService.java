// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

/**
 * Update flow of UpdateService, in a transaction.
 */
public abstract class UpdateBaseService<D, E> extends BaseService implements UpdateService<D, E> {

    @Override
    public D update(D input) throws GlobalException {
        return UpdateService.super.update(input);
    }
}
