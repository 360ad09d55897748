// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.DocDiligencia;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Documents of diligencias.
 */
@Repository
public interface DocDiligenciaRepository extends JpaRepository<DocDiligencia, Long>, JpaSpecificationExecutor<DocDiligencia> {

    List<DocDiligencia> findByIdDiligencia(Long idDiligencia);
}
