// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.services.ListService;

/**
 * Base of the list services, in a transaction.
 */
public abstract class ListBaseServiceImpl<D, E> extends BaseService implements ListService<D, E> {
}
