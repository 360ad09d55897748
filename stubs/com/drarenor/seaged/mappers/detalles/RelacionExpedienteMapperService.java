// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

/**
 * Conversion between RelacionExpedienteDTO and RelacionExpediente.
 */
public interface RelacionExpedienteMapperService extends BaseMapper<RelacionExpedienteDTO, RelacionExpediente> {
}
