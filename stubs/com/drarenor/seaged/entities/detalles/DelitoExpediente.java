// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.detalles;

import com.drarenor.models.entities.BaseEntity;
import com.drarenor.seaged.entities.catalogos.Delito;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A delito charged in an expediente.
 */
@Entity
@Table(name = "sdt_delito_expediente")
public class DelitoExpediente extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_delito_expediente")
    private Long id;

    @Column(name = "id_expediente")
    private Long idExpediente;

    @ManyToOne
    @JoinColumn(name = "id_delito")
    private Delito delito;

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

    public Delito getDelito() {
        return delito;
    }

    public void setDelito(Delito delito) {
        this.delito = delito;
    }
}
