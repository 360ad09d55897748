/*
 * Adds three text criteria to Filtro for listing expedientes: the type, the status and the user in
 * charge. tipoExpediente is text, like ExpedienteUmeca's field of the same name, so the two
 * compare directly.
 */
package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Expedientes by tipo, estatus and titular.
 */
public class ExpedienteUmecaFiltro extends Filtro {

    private String tipoExpediente;
    private String estatus;
    private String usuarioTitular;

    public String getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getUsuarioTitular() {
        return usuarioTitular;
    }

    public void setUsuarioTitular(String usuarioTitular) {
        this.usuarioTitular = usuarioTitular;
    }
}
