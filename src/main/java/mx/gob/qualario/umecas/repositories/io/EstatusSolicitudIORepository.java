/*
 * Spring Data repository for EstatusSolicitudIO records keyed by a Long id. Besides a derived
 * lookup by idSolicitudIo, it holds native single-column queries on other tables that turn an
 * id_io or request id into a local id, plus two bulk updates. Single-value queries return null
 * when no row matches.
 */
package mx.gob.qualario.umecas.repositories.io;

import java.util.Optional;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface EstatusSolicitudIORepository extends JpaRepository<EstatusSolicitudIO, Long>, JpaSpecificationExecutor<EstatusSolicitudIO> {

    /**
     * Derived query on the idSolicitudIo property; it gives an empty Optional when no row matches.
     */
    Optional<EstatusSolicitudIO> findEstatusSolicitudIOByIdSolicitudIo(String idSolicitudIO);

    @Modifying
    @Query("UPDATE EstatusSolicitudIO e SET e.estatusEnvio = :estatus WHERE e.id = :id")
    Integer updateEstatusEnvio(@Param("id") Long id, @Param("estatus") String estatus);

    /**
     * Clears campoedit on every condition row of the expediente in one native statement, which
     * bypasses the persistence context, so entities already loaded keep their old value.
     */
    @Modifying
    @Transactional
    @Query(value="UPDATE udt_condicion_expediente SET campoedit = FALSE WHERE id_expediente = :idExpediente", nativeQuery = true)
    void updateLinemientosAnteriores(@Param("idExpediente") Long idExpediente);

    @Query(value = "SELECT a.id_solicitud_io FROM sdt_estatus_solicitud_io a WHERE id_diligencia = :idDiligencia", nativeQuery = true)
    String findAllByIdDiligencia(@Param("idDiligencia") String idDiligencia);

    @Query(value = "SELECT a.id_expediente FROM udt_expediente_umeca a WHERE id_solicitud_io = :idSolicitudIO", nativeQuery = true)
    Integer findByIdExpedienteIo(@Param("idSolicitudIO") String idSolicitudIO);

    @Query(value = "SELECT a.id_delito FROM sct_delito a WHERE id_io = :idIoCat", nativeQuery = true)
    Long findByIdIoCatalogo(@Param("idIoCat") Long idIoCat);

    @Query(value = "SELECT a.id_colonia FROM sct_colonia a WHERE id_io = :idIoCol", nativeQuery = true)
    Long findByIdIoColonia(@Param("idIoCol") Long idIoCol);

}
