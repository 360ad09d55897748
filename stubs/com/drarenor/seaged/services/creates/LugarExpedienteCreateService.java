// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.services.CreateService;

/**
 * Stores a place of a person of an expediente.
 */
public interface LugarExpedienteCreateService extends CreateService<LugarExpedienteDTO, LugarExpediente> {
}
