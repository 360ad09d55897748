// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;

/**
 * A delito charged in an expediente.
 */
public class DelitoExpedienteDTO extends BaseDTO {

    private Long id;
    private Long idExpediente;
    private DelitoDTO delito;
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public DelitoDTO getDelito() {
        return delito;
    }

    public void setDelito(DelitoDTO delito) {
        this.delito = delito;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    /**
     * One line for the event log: type, id, expediente and delito.
     */
    public String toCSVEvent() {
        return "DelitoExpediente," + id + "," + idExpediente + "," + (delito != null ? delito.getId() : null);
    }
}
