/*
 * Adds one free-text search term to the platform's Filtro; the setter stores it exactly as given.
 */
package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Free text searched in the expedientes.
 */
public class BuscadorExpedienteFiltro extends Filtro {

    private String filter;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
