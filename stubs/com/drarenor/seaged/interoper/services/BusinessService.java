// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.interoper.services;

import com.drarenor.exceptions.GlobalException;

/**
 * Handles one kind of message that the interoperability hub delivers.
 */
public interface BusinessService<T> {

    T processBusiness(T businessObject) throws GlobalException;
}
