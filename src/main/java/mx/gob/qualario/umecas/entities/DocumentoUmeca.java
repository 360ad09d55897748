/*
 * Maps a row of udt_documento_umeca: the document fields inherited from Documento, plus a name,
 * observaciones and the expediente that owns it, joined through id_expediente.
 */
package mx.gob.qualario.umecas.entities;

import com.drarenor.models.entities.Documento;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A document of an expediente of the UMECA, kept in the ECM.
 */
@Entity
@Table(name = "udt_documento_umeca")
public class DocumentoUmeca extends Documento {

    /**
     * The database's identity column fills this on insert, so it stays null on a new document
     * until the document is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_documento")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

    @Column(name = "observaciones")
    private String observaciones;

    /**
     * Many documents point at one expediente; DocumentoUmecaMapperServiceImpl carries only this
     * expediente's id across, in either direction.
     */
    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private ExpedienteUmeca expediente;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public ExpedienteUmeca getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteUmeca expediente) {
        this.expediente = expediente;
    }
}
