// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;

/**
 * Conversion between DelitoExpedienteDTO and DelitoExpediente.
 */
public interface DelitoExpedienteMapperService extends BaseMapper<DelitoExpedienteDTO, DelitoExpediente> {
}
