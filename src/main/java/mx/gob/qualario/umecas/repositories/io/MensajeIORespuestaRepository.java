/*
 * Read-only native queries that return the created timestamp of a MensajeIO row tied to a parent
 * request. One finds the parent through the status table by diligence id, the other matches the
 * parent request id directly; each returns null when nothing matches.
 */
package mx.gob.qualario.umecas.repositories.io;

import com.drarenor.seaged.entities.io.MensajeIO;

import java.util.Date;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MensajeIORespuestaRepository extends JpaRepository<MensajeIO, Long>, JpaSpecificationExecutor<MensajeIO> {
    /**
     * Joins messages to the status table on the parent request id so that a diligence id can pick
     * out the message.
     */
    @Query(value = "select" +
            "\n\tsmi.created" +
            "\n\tfrom" +
            "\n\tsdt_mensaje_io smi" +
            "\n\tleft join sdt_estatus_solicitud_io sesi on smi.id_solicitud_padre = sesi.id_solicitud_io" +
            "\n\twhere" +
            "\n\tsesi.id_diligencia = :idSolicitudDiligencia", nativeQuery = true)
    Date findByIdSolicitudPadre(@Param("idSolicitudDiligencia") String idSolicitudDiligencia);

    @Query(value = "select" +
            "\n\tcreated" +
            "\n\tfrom" +
            "\n\tsdt_mensaje_io" +
            "\n\twhere" +
            "\n\tid_solicitud_padre = :idSolicitudPadre", nativeQuery = true)
    Date findByIdSolicitudExpediente(@Param("idSolicitudPadre") String idSolicitudPadre);
}
