// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.detalles;

import com.drarenor.models.entities.BaseEntity;
import com.drarenor.seaged.entities.asignaciones.Asignacion;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * An expediente of the platform. Its personas, delitos, asignaciones and relations are stored by
 * their own services, so these lists are read only.
 */
@Entity
@Table(name = "sdt_expediente")
@Inheritance(strategy = InheritanceType.JOINED)
public class Expediente extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_expediente")
    private Long id;

    @Column(name = "folio_interno")
    private String folioInterno;

    @Column(name = "folio_externo")
    private String folioExterno;

    @Column(name = "estatus")
    private String estatus;

    @OneToMany
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<PersonaExpediente> personasExpediente;

    @OneToMany
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<DelitoExpediente> delitoExpedientes;

    @OneToMany
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<Asignacion> asignacion;

    @OneToMany
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<RelacionExpediente> colaboraciones;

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

    public List<PersonaExpediente> getPersonasExpediente() {
        return personasExpediente;
    }

    public void setPersonasExpediente(List<PersonaExpediente> personasExpediente) {
        this.personasExpediente = personasExpediente;
    }

    public List<DelitoExpediente> getDelitoExpedientes() {
        return delitoExpedientes;
    }

    public void setDelitoExpedientes(List<DelitoExpediente> delitoExpedientes) {
        this.delitoExpedientes = delitoExpedientes;
    }

    public List<Asignacion> getAsignacion() {
        return asignacion;
    }

    public void setAsignacion(List<Asignacion> asignacion) {
        this.asignacion = asignacion;
    }

    public List<RelacionExpediente> getColaboraciones() {
        return colaboraciones;
    }

    public void setColaboraciones(List<RelacionExpediente> colaboraciones) {
        this.colaboraciones = colaboraciones;
    }
}
