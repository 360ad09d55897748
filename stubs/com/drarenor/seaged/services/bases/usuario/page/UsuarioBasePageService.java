// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.bases.usuario.page;

import com.drarenor.models.pages.Filtro;
import com.drarenor.services.PageService;

/**
 * Paging of users.
 */
public interface UsuarioBasePageService<D, F extends Filtro, E> extends PageService<D, F, E> {
}
