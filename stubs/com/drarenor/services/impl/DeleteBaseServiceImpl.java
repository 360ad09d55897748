// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.DeleteService;

/**
 * Delete flow of DeleteService, in a transaction.
 */
public abstract class DeleteBaseServiceImpl<D, ID, E> extends BaseService implements DeleteService<D, ID, E> {

    @Override
    public D delete(ID id) throws GlobalException {
        return DeleteService.super.delete(id);
    }
}
