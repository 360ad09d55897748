// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.asignaciones.Asignacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Asignaciones of expedientes.
 */
@Repository
public interface AsignacionRepository extends JpaRepository<Asignacion, Long>, JpaSpecificationExecutor<Asignacion> {
}
