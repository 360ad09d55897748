// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Catalog values.
 */
@Repository
public interface CatalogoValorRepository extends JpaRepository<CatalogoValor, Long>, JpaSpecificationExecutor<CatalogoValor> {

    List<CatalogoValor> findByIdCatalogoAndNombre(String idCatalogo, String nombre);
}
