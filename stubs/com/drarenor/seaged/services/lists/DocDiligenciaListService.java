// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;

import java.util.List;

/**
 * Lists the documents of a diligencia.
 */
public interface DocDiligenciaListService {

    List<DocDiligenciaDTO> findByIdDiligencia(Long idDiligencia);
}
