/*
 * Maps a row of udt_firma: one expected signature, tied to its diligencia only by a raw id, with
 * its start time, its attendance flag and its position in the sequence.
 */
package mx.gob.qualario.umecas.entities;

import com.drarenor.models.entities.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A signature that a person under supervision is due to give (fechaInicio) within a diligencia;
 * presento tells whether the person came.
 */
@Entity
@Table(name = "udt_firma")
public class Firma extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_firma")
    private Long id;

    /**
     * Plain id, not a JPA relation, so no diligencia is loaded here or checked against this value.
     */
    @Column(name = "id_diligencia")
    private Long idDiligencia;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_inicio")
    private Date fechaInicio;

    /**
     * Boxed, so a row can hold null besides true and false.
     */
    @Column(name = "presento")
    private Boolean presento;

    /**
     * FirmaErrorEnum has a code for a firma that has no order number.
     */
    @Column(name = "orden")
    private Integer orden;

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
}
