// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;

import java.util.List;

/**
 * An expediente of the platform with its personas, delitos and asignaciones.
 */
public class ExpedienteDTO extends BaseDTO {

    private Long id;
    private String folioInterno;
    private String folioExterno;
    private String estatus;
    private Boolean activo;
    private List<PersonaExpedienteDTO> personasExpediente;
    private List<DelitoExpedienteDTO> delitoExpedientes;
    private List<AsignacionDTO> asignacion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public String getFolioExterno() {
        return folioExterno;
    }

    public void setFolioExterno(String folioExterno) {
        this.folioExterno = folioExterno;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public List<PersonaExpedienteDTO> getPersonasExpediente() {
        return personasExpediente;
    }

    public void setPersonasExpediente(List<PersonaExpedienteDTO> personasExpediente) {
        this.personasExpediente = personasExpediente;
    }

    public List<DelitoExpedienteDTO> getDelitoExpedientes() {
        return delitoExpedientes;
    }

    public void setDelitoExpedientes(List<DelitoExpedienteDTO> delitoExpedientes) {
        this.delitoExpedientes = delitoExpedientes;
    }

    public List<AsignacionDTO> getAsignacion() {
        return asignacion;
    }

    public void setAsignacion(List<AsignacionDTO> asignacion) {
        this.asignacion = asignacion;
    }
}
