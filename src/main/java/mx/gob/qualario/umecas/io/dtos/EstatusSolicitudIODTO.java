/*
 * Carries the same six values as EstatusSolicitudIO, with the same types, plus an activo flag that
 * the entity does not declare itself. The ids keep their mixed types: a numeric expediente id and
 * a text diligencia id.
 */
package mx.gob.qualario.umecas.io.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Status of an interoperability request.
 */
public class EstatusSolicitudIODTO extends BaseDTO {

    /**
     * Mirrors the entity's identity-generated key, so a DTO for a request that has not yet been
     * saved carries null here.
     */
    private Long id;
    private String idSolicitudIo;
    private String estatusRecepcion;
    private String estatusEnvio;
    private Long idExpediente;
    private String idDiligencia;
    /**
     * Boxed, so null can travel apart from true and false; nothing in this class gives it a
     * default.
     */
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdSolicitudIo() {
        return idSolicitudIo;
    }

    public void setIdSolicitudIo(String idSolicitudIo) {
        this.idSolicitudIo = idSolicitudIo;
    }

    public String getEstatusRecepcion() {
        return estatusRecepcion;
    }

    public void setEstatusRecepcion(String estatusRecepcion) {
        this.estatusRecepcion = estatusRecepcion;
    }

    public String getEstatusEnvio() {
        return estatusEnvio;
    }

    public void setEstatusEnvio(String estatusEnvio) {
        this.estatusEnvio = estatusEnvio;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(String idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
