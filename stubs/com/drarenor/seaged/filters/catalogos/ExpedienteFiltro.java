// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.filters.catalogos;

import com.drarenor.models.pages.Filtro;

/**
 * Paging of the expedientes.
 */
public class ExpedienteFiltro extends Filtro {
}
