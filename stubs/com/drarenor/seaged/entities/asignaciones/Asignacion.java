// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.asignaciones;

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
 * Assignment of an expediente to the user who works it (usuarioAsignado) by its owner.
 */
@Entity
@Table(name = "sdt_asignacion")
public class Asignacion extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_asignacion")
    private Long id;

    @Column(name = "id_expediente")
    private Long idExpediente;

    @Column(name = "usuario_asignado")
    private String usuarioAsignado;

    @Column(name = "usuario_propietario")
    private String usuarioPropietario;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_asignacion")
    private Date fechaAsignacion;

    @Column(name = "vigente")
    private Boolean vigente;

    @Column(name = "id_rol_asignado")
    private Long idRolAsignado;

    @Column(name = "id_rol_propietario")
    private Long idRolPropietario;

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

    public String getUsuarioAsignado() {
        return usuarioAsignado;
    }

    public void setUsuarioAsignado(String usuarioAsignado) {
        this.usuarioAsignado = usuarioAsignado;
    }

    public String getUsuarioPropietario() {
        return usuarioPropietario;
    }

    public void setUsuarioPropietario(String usuarioPropietario) {
        this.usuarioPropietario = usuarioPropietario;
    }

    public Date getFechaAsignacion() {
        return fechaAsignacion;
    }

    public void setFechaAsignacion(Date fechaAsignacion) {
        this.fechaAsignacion = fechaAsignacion;
    }

    public Boolean getVigente() {
        return vigente;
    }

    public void setVigente(Boolean vigente) {
        this.vigente = vigente;
    }

    public Long getIdRolAsignado() {
        return idRolAsignado;
    }

    public void setIdRolAsignado(Long idRolAsignado) {
        this.idRolAsignado = idRolAsignado;
    }

    public Long getIdRolPropietario() {
        return idRolPropietario;
    }

    public void setIdRolPropietario(Long idRolPropietario) {
        this.idRolPropietario = idRolPropietario;
    }
}
