// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.enumerations;

/**
 * Order that a show service may ask for; the module's show services ask for none.
 */
public enum OrderEnum {
    ASC, DESC
}
