/*
 * Holds the diligencia id as text, whereas Firma keeps idDiligencia as a Long, so a query built
 * from this filter must convert between the two.
 */
package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * The firmas of one diligencia.
 */
public class FirmaFiltro extends Filtro {

    private String idDiligencia;

    public String getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(String idDiligencia) {
        this.idDiligencia = idDiligencia;
    }
}
