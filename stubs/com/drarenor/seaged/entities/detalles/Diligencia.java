// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.detalles;

import com.drarenor.models.entities.BaseEntity;
import com.drarenor.seaged.entities.catalogos.Pantalla;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A diligencia (an act recorded on a screen) of an expediente; idSolicitudIO keeps the folio of the
 * interoperability request it answers.
 */
@Entity
@Table(name = "sdt_diligencia")
public class Diligencia extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_diligencia")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private Expediente expediente;

    @ManyToOne
    @JoinColumn(name = "id_pantalla")
    private Pantalla pantalla;

    @Column(name = "id_solicitud_io")
    private String idSolicitudIO;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }

    public Pantalla getPantalla() {
        return pantalla;
    }

    public void setPantalla(Pantalla pantalla) {
        this.pantalla = pantalla;
    }

    public String getIdSolicitudIO() {
        return idSolicitudIO;
    }

    public void setIdSolicitudIO(String idSolicitudIO) {
        this.idSolicitudIO = idSolicitudIO;
    }
}
