// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.Diligencia;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Diligencias.
 */
@Repository
public interface DiligenciaRepository extends JpaRepository<Diligencia, Long>, JpaSpecificationExecutor<Diligencia> {

    List<Diligencia> findByExpedienteId(Long idExpediente);
}
