// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;

import java.util.List;

/**
 * A diligencia (an act recorded on a screen) of an expediente. expedienteAuxiliar carries the
 * expediente in the shape of the module that shows it.
 */
public class DiligenciaDTO extends BaseDTO {

    private Long id;
    private ExpedienteDTO expediente;
    private PantallaDTO pantalla;
    private String idSolicitudIO;
    private Boolean activo;
    private List<DiligenciaValorDTO> pantallasValores;
    private ExpedienteDTO expedienteAuxiliar;

    public DiligenciaDTO() {
    }

    public DiligenciaDTO(Long id) {
        this.id = id;
    }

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

    public PantallaDTO getPantalla() {
        return pantalla;
    }

    public void setPantalla(PantallaDTO pantalla) {
        this.pantalla = pantalla;
    }

    public String getIdSolicitudIO() {
        return idSolicitudIO;
    }

    public void setIdSolicitudIO(String idSolicitudIO) {
        this.idSolicitudIO = idSolicitudIO;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public List<DiligenciaValorDTO> getPantallasValores() {
        return pantallasValores;
    }

    public void setPantallasValores(List<DiligenciaValorDTO> pantallasValores) {
        this.pantallasValores = pantallasValores;
    }

    public ExpedienteDTO getExpedienteAuxiliar() {
        return expedienteAuxiliar;
    }

    public void setExpedienteAuxiliar(ExpedienteDTO expedienteAuxiliar) {
        this.expedienteAuxiliar = expedienteAuxiliar;
    }
}
