/*
 * Adds to Filtro a numeric expediente id and an optional free-text term for narrowing that
 * expediente's personas; both are stored exactly as set.
 */
package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * The personas of one expediente, optionally by name.
 */
public class PersonaExpedienteUmecaFiltro extends Filtro {

    private Long idExpediente;
    private String filter;

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
