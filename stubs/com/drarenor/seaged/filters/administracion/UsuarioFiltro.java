// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.filters.administracion;

import com.drarenor.models.pages.Filtro;

/**
 * Paging of the users.
 */
public class UsuarioFiltro extends Filtro {
}
