// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValorPk;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Values of diligencias.
 */
@Repository
public interface DiligenciaValorRepository extends JpaRepository<DiligenciaValor, DiligenciaValorPk>, JpaSpecificationExecutor<DiligenciaValor> {

    List<DiligenciaValor> findByDiligenciaValorPkIdDiligencia(Long idDiligencia);
}
