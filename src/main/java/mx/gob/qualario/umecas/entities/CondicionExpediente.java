/*
 * Persists one row of udt_condicion_expediente, linking an Expediente to a CatalogoValor entry and
 * carrying lineamiento, cumplimiento and observaciones as text.
 */
package mx.gob.qualario.umecas.entities;

import com.drarenor.models.entities.BaseEntity;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Expediente;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A condition imposed on an expediente. Its id comes from sequence CONDICION_EXPEDIENTE.
 */
@Entity
@Table(name = "udt_condicion_expediente")
public class CondicionExpediente extends BaseEntity {

    @Id
    @Column(name = "id_condicion_expediente")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private Expediente expediente;

    @Column(name = "lineamiento")
    private String lineamiento;

    /**
     * The condition type is a CatalogoValor row referenced by id_condicion and is also fetched
     * eagerly by default; CondicionExpedienteDTO mirrors it as a CatalogoValorDTO.
     */
    @ManyToOne
    @JoinColumn(name = "id_condicion")
    private CatalogoValor condicion;

    @Column(name = "cumplimiento")
    private String cumplimiento;

    @Column(name = "observaciones")
    private String observaciones;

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

    public String getLineamiento() {
        return lineamiento;
    }

    public void setLineamiento(String lineamiento) {
        this.lineamiento = lineamiento;
    }

    public CatalogoValor getCondicion() {
        return condicion;
    }

    public void setCondicion(CatalogoValor condicion) {
        this.condicion = condicion;
    }

    public String getCumplimiento() {
        return cumplimiento;
    }

    public void setCumplimiento(String cumplimiento) {
        this.cumplimiento = cumplimiento;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }
}
