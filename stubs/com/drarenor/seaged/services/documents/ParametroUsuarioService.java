// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.documents;

/**
 * Parameters of a user for its documents.
 */
public interface ParametroUsuarioService<E> extends ParametroService<E> {
}
