// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.CreateService;

/**
 * Stores a delito of an expediente.
 */
public interface DelitoExpedienteCreateService extends CreateService<DelitoExpedienteDTO, DelitoExpediente> {
}
