/*
 * Gives Firma entities, keyed by Long, the inherited Spring Data CRUD, paging and Specification
 * queries; the interface declares no methods of its own.
 */
package mx.gob.qualario.umecas.repositories;

import mx.gob.qualario.umecas.entities.Firma;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface FirmaRepository extends JpaRepository<Firma, Long>, JpaSpecificationExecutor<Firma> {

}
