// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.io.lists;

/**
 * The expedientes that came through the interoperability hub.
 */
public interface ExpedienteInteroperListService {
}
