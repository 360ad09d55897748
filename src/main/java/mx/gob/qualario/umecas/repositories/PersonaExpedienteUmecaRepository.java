/*
 * Stores PersonaExpedienteUmeca entities with the inherited Spring Data CRUD and Specification
 * queries and adds a lookup that lists them by case-file id.
 */
package mx.gob.qualario.umecas.repositories;

import java.util.List;

import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonaExpedienteUmecaRepository extends JpaRepository<PersonaExpedienteUmeca, Long>, JpaSpecificationExecutor<PersonaExpedienteUmeca> {
    
	/**
	 * The query is derived as an equality test on the idExpediente property. No match gives an
	 * empty list, and row order is unspecified because the query has no sort.
	 */
	List<PersonaExpedienteUmeca> findByIdExpediente(Long idExpediente);
    
}
