// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.configuraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

/**
 * Conversion between DiligenciaValorDTO and DiligenciaValor.
 */
public interface DiligenciaValorMapperService extends BaseMapper<DiligenciaValorDTO, DiligenciaValor> {
}
