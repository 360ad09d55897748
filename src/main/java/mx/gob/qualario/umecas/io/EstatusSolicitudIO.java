/*
 * Maps one row of sdt_estatus_solicitud_io per tracked interoperability request. The row is keyed
 * by a database-generated id, not by the request's own text id. Both statuses are free text, and
 * EstatusSolicitudIOEnum supplies texts of that kind. The expediente and the diligencia are plain
 * ids, not relations, so nothing here loads them or checks them.
 */
package mx.gob.qualario.umecas.io;

import com.drarenor.models.entities.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Status of an interoperability request: how it was received (estatusRecepcion) and whether its
 * answer was sent (estatusEnvio), with the expediente and the diligencia that it opened.
 */
@Entity
@Table(name = "sdt_estatus_solicitud_io")
public class EstatusSolicitudIO extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_estatus_solicitud_io")
    private Long id;

    /**
     * Text id of the request; ExpedienteUmeca stores the same kind of id in its own
     * id_solicitud_io column.
     */
    @Column(name = "id_solicitud_io")
    private String idSolicitudIo;

    @Column(name = "estatus_recepcion")
    private String estatusRecepcion;

    @Column(name = "estatus_envio")
    private String estatusEnvio;

    @Column(name = "id_expediente")
    private Long idExpediente;

    /**
     * Text here, whereas Firma keeps its diligencia id as a Long.
     */
    @Column(name = "id_diligencia")
    private String idDiligencia;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdSolicitudIo() {
        return idSolicitudIo;
    }

    public void setIdSolicitudIo(String idSolicitudIo) {
        this.idSolicitudIo = idSolicitudIo;
    }

    public String getEstatusRecepcion() {
        return estatusRecepcion;
    }

    public void setEstatusRecepcion(String estatusRecepcion) {
        this.estatusRecepcion = estatusRecepcion;
    }

    public String getEstatusEnvio() {
        return estatusEnvio;
    }

    public void setEstatusEnvio(String estatusEnvio) {
        this.estatusEnvio = estatusEnvio;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(String idDiligencia) {
        this.idDiligencia = idDiligencia;
    }
}
