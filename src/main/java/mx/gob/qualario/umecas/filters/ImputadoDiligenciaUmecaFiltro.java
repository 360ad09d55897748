package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Objeto que representa la estructura para filtrar los datos
 * de los imputados, las diligencias de los expedientes
 * DiligenciasUmeca
 */
public class ImputadoDiligenciaUmecaFiltro extends Filtro {

    /**
     * Adds usuario and filter to the base Filtro fields. Both stay null until set.
     */
    private String usuario;
    private String filter;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
