// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.bases.usuario.creates;

import com.drarenor.services.CreateService;

/**
 * Creation of users.
 */
public interface UsuarioBaseCreateService<D, E> extends CreateService<D, E> {
}
