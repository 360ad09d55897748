// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.LugarExpediente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Places of the persons of expedientes.
 */
@Repository
public interface LugarExpedienteRepository extends JpaRepository<LugarExpediente, Long>, JpaSpecificationExecutor<LugarExpediente> {
}
