// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.DelitoExpediente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Delitos of expedientes.
 */
@Repository
public interface DelitoExpedienteRepository extends JpaRepository<DelitoExpediente, Long>, JpaSpecificationExecutor<DelitoExpediente> {
}
