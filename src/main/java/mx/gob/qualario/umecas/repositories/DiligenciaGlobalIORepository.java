/*
 * Spring Data JPA repository for Diligencia entities with two native SQL methods over
 * sdt_diligencia. One tags matching diligencias with a solicitud id, and the other loads rows by
 * their id_diligencia.
 */
package mx.gob.qualario.umecas.repositories;

import com.drarenor.seaged.entities.detalles.Diligencia;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DiligenciaGlobalIORepository extends JpaRepository<Diligencia, Long>, JpaSpecificationExecutor<Diligencia> {

  @Modifying
  @Query(value = "UPDATE sdt_diligencia SET id_solicitud_io = :idSolicitudIo WHERE id_expediente = :idExpediente AND id_pantalla = :idDiligencia", nativeQuery = true)
  int addIdSolicitudIoDiligencia(@Param("idSolicitudIo") String idSolicitudIo, @Param("idExpediente") Long idExpediente, @Param("idDiligencia") String idDiligencia);

  @Query(value = "SELECT * FROM sdt_diligencia WHERE id_diligencia = :idDiligencia", nativeQuery = true)
  List<Diligencia> searchSolicitudDiligencia(@Param("idDiligencia") Long idDiligencia);

}
