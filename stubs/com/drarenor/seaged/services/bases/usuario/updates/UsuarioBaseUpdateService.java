// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.bases.usuario.updates;

import com.drarenor.services.UpdateService;

/**
 * Update of users.
 */
public interface UsuarioBaseUpdateService<D, E> extends UpdateService<D, E> {
}
