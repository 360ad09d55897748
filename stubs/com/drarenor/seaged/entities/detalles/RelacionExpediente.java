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
 * A relation between two expedientes.
 */
@Entity
@Table(name = "sdt_relacion_expediente")
public class RelacionExpediente extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_relacion_expediente")
    private Long id;

    @Column(name = "id_expediente")
    private Long idExpediente;

    @Column(name = "id_expediente_relacionado")
    private Long idExpedienteRelacionado;

    @Column(name = "tipo_relacion")
    private String tipoRelacion;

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

    public Long getIdExpedienteRelacionado() {
        return idExpedienteRelacionado;
    }

    public void setIdExpedienteRelacionado(Long idExpedienteRelacionado) {
        this.idExpedienteRelacionado = idExpedienteRelacionado;
    }

    public String getTipoRelacion() {
        return tipoRelacion;
    }

    public void setTipoRelacion(String tipoRelacion) {
        this.tipoRelacion = tipoRelacion;
    }
}
