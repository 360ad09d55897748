// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.ShowService;

import java.util.List;

/**
 * Reads diligencias.
 */
public interface DiligenciaShowService extends ShowService<DiligenciaDTO, Long, Diligencia> {

    List<DiligenciaDTO> findByExpediente(Long idExpediente);
}
