// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;

/**
 * Conversion between DiligenciaDTO and Diligencia.
 */
public interface DiligenciaMapperService extends BaseMapper<DiligenciaDTO, Diligencia> {
}
