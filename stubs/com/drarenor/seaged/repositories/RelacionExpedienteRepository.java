// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Relations between expedientes.
 */
@Repository
public interface RelacionExpedienteRepository extends JpaRepository<RelacionExpediente, Long>, JpaSpecificationExecutor<RelacionExpediente> {
}
