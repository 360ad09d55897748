// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.detalles;

import com.drarenor.models.entities.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A place (address) of a person of an expediente.
 */
@Entity
@Table(name = "sdt_lugar_expediente")
public class LugarExpediente extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_lugar_expediente")
    private Long id;

    @Column(name = "id_persona_expediente")
    private Long idPersonaExpediente;

    @Column(name = "id_expediente")
    private Long idExpediente;

    @Column(name = "id_colonia")
    private Long idColonia;

    @Column(name = "calle")
    private String calle;

    @Column(name = "numero")
    private String numero;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdPersonaExpediente() {
        return idPersonaExpediente;
    }

    public void setIdPersonaExpediente(Long idPersonaExpediente) {
        this.idPersonaExpediente = idPersonaExpediente;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdColonia() {
        return idColonia;
    }

    public void setIdColonia(Long idColonia) {
        this.idColonia = idColonia;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }
}
