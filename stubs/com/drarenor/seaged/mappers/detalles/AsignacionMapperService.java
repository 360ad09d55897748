// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;

/**
 * Conversion between AsignacionDTO and Asignacion.
 */
public interface AsignacionMapperService extends BaseMapper<AsignacionDTO, Asignacion> {
}
