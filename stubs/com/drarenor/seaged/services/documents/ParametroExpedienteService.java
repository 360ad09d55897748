// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.documents;

/**
 * Parameters of an expediente for its documents.
 */
public interface ParametroExpedienteService<E> extends ParametroService<E> {
}
