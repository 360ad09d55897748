// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.detalles;

import com.drarenor.models.entities.BaseEntity;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A person of an expediente, with a value of each catalog that describes it. The places are stored
 * by their own service, so that list is read only.
 */
@Entity
@Table(name = "sdt_persona_expediente")
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaExpediente extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_persona_expediente")
    private Long id;

    @Column(name = "id_expediente")
    private Long idExpediente;

    @Column(name = "nombre")
    private String nombre;

    @Column(name = "paterno")
    private String paterno;

    @Column(name = "materno")
    private String materno;

    @Column(name = "curp")
    private String curp;

    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_nacimiento")
    private Date fechaNacimiento;

    @Column(name = "alias_nombre_persona")
    private String aliasNombrePersona;

    @ManyToOne
    @JoinColumn(name = "id_religion")
    private CatalogoValor religion;

    @ManyToOne
    @JoinColumn(name = "id_familia_linguistica")
    private CatalogoValor familiaLinguistica;

    @ManyToOne
    @JoinColumn(name = "id_lengua_indigena")
    private CatalogoValor lenguaIndigena;

    @ManyToOne
    @JoinColumn(name = "id_habla_espaniol")
    private CatalogoValor hablaEspaniol;

    @ManyToOne
    @JoinColumn(name = "id_identificacion")
    private CatalogoValor identificacion;

    @ManyToOne
    @JoinColumn(name = "id_nacionalidad")
    private CatalogoValor nacionalidad;

    @ManyToOne
    @JoinColumn(name = "id_pais_nacimiento")
    private CatalogoValor paisNacimiento;

    @ManyToOne
    @JoinColumn(name = "id_estado_nacimiento")
    private CatalogoValor estadoNacimiento;

    @ManyToOne
    @JoinColumn(name = "id_municipio_nacimiento")
    private CatalogoValor municipioNacimiento;

    @ManyToOne
    @JoinColumn(name = "id_interprete")
    private CatalogoValor interprete;

    @ManyToOne
    @JoinColumn(name = "id_sexo")
    private CatalogoValor sexo;

    @ManyToOne
    @JoinColumn(name = "id_escolaridad")
    private CatalogoValor escolaridad;

    @ManyToOne
    @JoinColumn(name = "id_ocupacion")
    private CatalogoValor ocupacion;

    @ManyToOne
    @JoinColumn(name = "id_estado_civil")
    private CatalogoValor estadoCivil;

    @ManyToOne
    @JoinColumn(name = "id_grupo_etnico")
    private CatalogoValor grupoEtnico;

    @ManyToOne
    @JoinColumn(name = "id_alfabetismo")
    private CatalogoValor alfabetismo;

    @ManyToOne
    @JoinColumn(name = "id_adiccion")
    private CatalogoValor adiccion;

    @ManyToOne
    @JoinColumn(name = "id_estado_psicofisico")
    private CatalogoValor estadoPsicofisico;

    @ManyToOne
    @JoinColumn(name = "id_tipo_interviniente")
    private CatalogoValor tipoInterviniente;

    @ManyToOne
    @JoinColumn(name = "id_tipo_detencion")
    private CatalogoValor tipoDetencion;

    @ManyToOne
    @JoinColumn(name = "id_tipo_reincidencia")
    private CatalogoValor tipoReincidencia;

    @ManyToOne
    @JoinColumn(name = "id_cereso")
    private CatalogoValor cereso;

    @OneToMany
    @JoinColumn(name = "id_persona_expediente", insertable = false, updatable = false)
    private List<LugarExpediente> lugarExpediente;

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

    public CatalogoValor getReligion() {
        return religion;
    }

    public void setReligion(CatalogoValor religion) {
        this.religion = religion;
    }

    public CatalogoValor getFamiliaLinguistica() {
        return familiaLinguistica;
    }

    public void setFamiliaLinguistica(CatalogoValor familiaLinguistica) {
        this.familiaLinguistica = familiaLinguistica;
    }

    public CatalogoValor getLenguaIndigena() {
        return lenguaIndigena;
    }

    public void setLenguaIndigena(CatalogoValor lenguaIndigena) {
        this.lenguaIndigena = lenguaIndigena;
    }

    public CatalogoValor getHablaEspaniol() {
        return hablaEspaniol;
    }

    public void setHablaEspaniol(CatalogoValor hablaEspaniol) {
        this.hablaEspaniol = hablaEspaniol;
    }

    public CatalogoValor getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(CatalogoValor identificacion) {
        this.identificacion = identificacion;
    }

    public CatalogoValor getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(CatalogoValor nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public CatalogoValor getPaisNacimiento() {
        return paisNacimiento;
    }

    public void setPaisNacimiento(CatalogoValor paisNacimiento) {
        this.paisNacimiento = paisNacimiento;
    }

    public CatalogoValor getEstadoNacimiento() {
        return estadoNacimiento;
    }

    public void setEstadoNacimiento(CatalogoValor estadoNacimiento) {
        this.estadoNacimiento = estadoNacimiento;
    }

    public CatalogoValor getMunicipioNacimiento() {
        return municipioNacimiento;
    }

    public void setMunicipioNacimiento(CatalogoValor municipioNacimiento) {
        this.municipioNacimiento = municipioNacimiento;
    }

    public CatalogoValor getInterprete() {
        return interprete;
    }

    public void setInterprete(CatalogoValor interprete) {
        this.interprete = interprete;
    }

    public CatalogoValor getSexo() {
        return sexo;
    }

    public void setSexo(CatalogoValor sexo) {
        this.sexo = sexo;
    }

    public CatalogoValor getEscolaridad() {
        return escolaridad;
    }

    public void setEscolaridad(CatalogoValor escolaridad) {
        this.escolaridad = escolaridad;
    }

    public CatalogoValor getOcupacion() {
        return ocupacion;
    }

    public void setOcupacion(CatalogoValor ocupacion) {
        this.ocupacion = ocupacion;
    }

    public CatalogoValor getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(CatalogoValor estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public CatalogoValor getGrupoEtnico() {
        return grupoEtnico;
    }

    public void setGrupoEtnico(CatalogoValor grupoEtnico) {
        this.grupoEtnico = grupoEtnico;
    }

    public CatalogoValor getAlfabetismo() {
        return alfabetismo;
    }

    public void setAlfabetismo(CatalogoValor alfabetismo) {
        this.alfabetismo = alfabetismo;
    }

    public CatalogoValor getAdiccion() {
        return adiccion;
    }

    public void setAdiccion(CatalogoValor adiccion) {
        this.adiccion = adiccion;
    }

    public CatalogoValor getEstadoPsicofisico() {
        return estadoPsicofisico;
    }

    public void setEstadoPsicofisico(CatalogoValor estadoPsicofisico) {
        this.estadoPsicofisico = estadoPsicofisico;
    }

    public CatalogoValor getTipoInterviniente() {
        return tipoInterviniente;
    }

    public void setTipoInterviniente(CatalogoValor tipoInterviniente) {
        this.tipoInterviniente = tipoInterviniente;
    }

    public CatalogoValor getTipoDetencion() {
        return tipoDetencion;
    }

    public void setTipoDetencion(CatalogoValor tipoDetencion) {
        this.tipoDetencion = tipoDetencion;
    }

    public CatalogoValor getTipoReincidencia() {
        return tipoReincidencia;
    }

    public void setTipoReincidencia(CatalogoValor tipoReincidencia) {
        this.tipoReincidencia = tipoReincidencia;
    }

    public CatalogoValor getCereso() {
        return cereso;
    }

    public void setCereso(CatalogoValor cereso) {
        this.cereso = cereso;
    }

    public List<LugarExpediente> getLugarExpediente() {
        return lugarExpediente;
    }

    public void setLugarExpediente(List<LugarExpediente> lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
    }
}
