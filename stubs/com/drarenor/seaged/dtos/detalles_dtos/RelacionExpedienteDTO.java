// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * A relation between two expedientes.
 */
public class RelacionExpedienteDTO extends BaseDTO {

    private Long id;
    private Long idExpediente;
    private Long idExpedienteRelacionado;
    private String tipoRelacion;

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

    public Long getIdExpedienteRelacionado() {
        return idExpedienteRelacionado;
    }

    public void setIdExpedienteRelacionado(Long idExpedienteRelacionado) {
        this.idExpedienteRelacionado = idExpedienteRelacionado;
    }

    public String getTipoRelacion() {
        return tipoRelacion;
    }

    public void setTipoRelacion(String tipoRelacion) {
        this.tipoRelacion = tipoRelacion;
    }
}
