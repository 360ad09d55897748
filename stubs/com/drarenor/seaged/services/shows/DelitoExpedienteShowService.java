// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.ShowService;

/**
 * Reads a delito of an expediente by id.
 */
public interface DelitoExpedienteShowService extends ShowService<DelitoExpedienteDTO, Long, DelitoExpediente> {
}
