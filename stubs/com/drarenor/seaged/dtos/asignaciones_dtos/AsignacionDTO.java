// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.asignaciones_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;

import java.util.Date;

/**
 * Assignment of an expediente to the user who works it (usuarioAsignado) by its owner.
 */
public class AsignacionDTO extends BaseDTO {

    private Long id;
    private Long idExpediente;
    private String usuarioAsignado;
    private String usuarioPropietario;
    private Date fechaAsignacion;
    private Boolean vigente;
    private Boolean activo;
    private RolDTO rolAsignado;
    private RolDTO rolPropietario;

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

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public RolDTO getRolAsignado() {
        return rolAsignado;
    }

    public void setRolAsignado(RolDTO rolAsignado) {
        this.rolAsignado = rolAsignado;
    }

    public RolDTO getRolPropietario() {
        return rolPropietario;
    }

    public void setRolPropietario(RolDTO rolPropietario) {
        this.rolPropietario = rolPropietario;
    }
}
