/*
 * Spring Data JPA repository for CondicionExpediente entities keyed by Long ids, offering the
 * standard CRUD, paging and Specification queries with no custom methods.
 */
package mx.gob.qualario.umecas.repositories;

import mx.gob.qualario.umecas.entities.CondicionExpediente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface CondicionExpedienteRepository
  extends JpaRepository<CondicionExpediente, Long>, JpaSpecificationExecutor<CondicionExpediente>{
}
