/*
 * Holds one signature within a diligencia, linked by the plain Long idDiligencia rather than by an
 * object.
 */
package mx.gob.qualario.umecas.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * A signature that a person under supervision is due to give within a diligencia.
 */
public class FirmaDTO extends BaseDTO {

    private Long id;
    private Long idDiligencia;
    private Date fechaInicio;
    private Boolean presento;
    /**
     * orden is an Integer and may be null, so code sorting signatures by it must handle null
     * instead of unboxing.
     */
    private Integer orden;
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Date getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Date fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    /**
     * presento may be null besides true and false; unboxing it directly throws
     * NullPointerException, so null has to be treated as its own case.
     */
    public Boolean getPresento() {
        return presento;
    }

    public void setPresento(Boolean presento) {
        this.presento = presento;
    }

    public Integer getOrden() {
        return orden;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
