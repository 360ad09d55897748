// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.services.AttachDocumentBaseService;

/**
 * Base of the upload services, in a transaction.
 */
public abstract class AttachDocumentBaseServiceImpl<D, E> extends BaseService implements AttachDocumentBaseService<D, E> {
}
