// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.interoper.services;

/**
 * Tells the interoperability hub which business service handles each type of message.
 */
public interface BusinessLocatorService<E, T> {

    E getBusinessTypeEnumById(Long id);

    BusinessService<T> lookupBusinessService(E businessOperationEnum);

    T getBusinessModel();
}
