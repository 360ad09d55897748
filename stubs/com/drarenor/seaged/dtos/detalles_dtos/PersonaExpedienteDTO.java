// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;

import java.util.Date;
import java.util.List;

/**
 * A person of an expediente. A catalog is given either by its id field (idSexo) or by its value
 * (sexo); the id field wins.
 */
public class PersonaExpedienteDTO extends BaseDTO {

    private Long id;
    private Long idExpediente;
    private String nombre;
    private String paterno;
    private String materno;
    private String curp;
    private Date fechaNacimiento;
    private String aliasNombrePersona;
    private Boolean activo;
    private Long idTipoInterviniente;
    private CatalogoValorDTO tipoInterviniente;
    private Long idSexo;
    private CatalogoValorDTO sexo;
    private Long idOcupacion;
    private CatalogoValorDTO ocupacion;
    private Long idEscolaridad;
    private CatalogoValorDTO escolaridad;
    private List<LugarExpedienteDTO> lugarExpediente;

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

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPaterno() {
        return paterno;
    }

    public void setPaterno(String paterno) {
        this.paterno = paterno;
    }

    public String getMaterno() {
        return materno;
    }

    public void setMaterno(String materno) {
        this.materno = materno;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public String getAliasNombrePersona() {
        return aliasNombrePersona;
    }

    public void setAliasNombrePersona(String aliasNombrePersona) {
        this.aliasNombrePersona = aliasNombrePersona;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Long getIdTipoInterviniente() {
        return idTipoInterviniente;
    }

    public void setIdTipoInterviniente(Long idTipoInterviniente) {
        this.idTipoInterviniente = idTipoInterviniente;
    }

    public CatalogoValorDTO getTipoInterviniente() {
        return tipoInterviniente;
    }

    public void setTipoInterviniente(CatalogoValorDTO tipoInterviniente) {
        this.tipoInterviniente = tipoInterviniente;
    }

    public Long getIdSexo() {
        return idSexo;
    }

    public void setIdSexo(Long idSexo) {
        this.idSexo = idSexo;
    }

    public CatalogoValorDTO getSexo() {
        return sexo;
    }

    public void setSexo(CatalogoValorDTO sexo) {
        this.sexo = sexo;
    }

    public Long getIdOcupacion() {
        return idOcupacion;
    }

    public void setIdOcupacion(Long idOcupacion) {
        this.idOcupacion = idOcupacion;
    }

    public CatalogoValorDTO getOcupacion() {
        return ocupacion;
    }

    public void setOcupacion(CatalogoValorDTO ocupacion) {
        this.ocupacion = ocupacion;
    }

    public Long getIdEscolaridad() {
        return idEscolaridad;
    }

    public void setIdEscolaridad(Long idEscolaridad) {
        this.idEscolaridad = idEscolaridad;
    }

    public CatalogoValorDTO getEscolaridad() {
        return escolaridad;
    }

    public void setEscolaridad(CatalogoValorDTO escolaridad) {
        this.escolaridad = escolaridad;
    }

    public List<LugarExpedienteDTO> getLugarExpediente() {
        return lugarExpediente;
    }

    public void setLugarExpediente(List<LugarExpedienteDTO> lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
    }
}
