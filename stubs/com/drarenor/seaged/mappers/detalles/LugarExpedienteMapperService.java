// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;

/**
 * Conversion between LugarExpedienteDTO and LugarExpediente.
 */
public interface LugarExpedienteMapperService extends BaseMapper<LugarExpedienteDTO, LugarExpediente> {
}
