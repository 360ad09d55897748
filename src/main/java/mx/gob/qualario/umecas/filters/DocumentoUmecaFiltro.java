/*
 * Adds to Filtro the id of the expediente whose documents are listed; DocumentoUmeca links to its
 * expediente through id_expediente.
 */
package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * The documentos of one expediente.
 */
public class DocumentoUmecaFiltro extends Filtro {

    private Long expedienteId;

    public Long getExpedienteId() {
        return expedienteId;
    }

    public void setExpedienteId(Long expedienteId) {
        this.expedienteId = expedienteId;
    }
}
