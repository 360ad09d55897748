/*
 * Describes one condition of an expediente by holding the platform's full ExpedienteDTO and
 * CatalogoValorDTO objects instead of bare ids. Only toCSVEvent flattens them, reducing each to
 * its id for a single comma-separated log line.
 */
package mx.gob.qualario.umecas.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;

/**
 * A condition imposed on an expediente.
 */
public class CondicionExpedienteDTO extends BaseDTO {

    private Long id;
    /**
     * Typed as the general ExpedienteDTO, so it can hold an ExpedienteUmecaDTO as well.
     */
    private ExpedienteDTO expediente;
    private Boolean activo;
    private String lineamiento;
    private CatalogoValorDTO condicion;
    private String cumplimiento;
    private String observaciones;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public String getLineamiento() {
        return lineamiento;
    }

    public void setLineamiento(String lineamiento) {
        this.lineamiento = lineamiento;
    }

    public CatalogoValorDTO getCondicion() {
        return condicion;
    }

    public void setCondicion(CatalogoValorDTO condicion) {
        this.condicion = condicion;
    }

    public String getCumplimiento() {
        return cumplimiento;
    }

    public void setCumplimiento(String cumplimiento) {
        this.cumplimiento = cumplimiento;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * One line for the event log: type, id, expediente and condicion.
     */
    public String toCSVEvent() {
        // A null expediente or condicion is written as the text null rather than throwing; for id
        // 5, no expediente and a condicion with id 3 the line is CondicionExpediente,5,null,3.
        // Values are joined without quoting.
        return "CondicionExpediente," + id + "," + (expediente != null ? expediente.getId() : null) + ","
                + (condicion != null ? condicion.getId() : null);
    }
}
