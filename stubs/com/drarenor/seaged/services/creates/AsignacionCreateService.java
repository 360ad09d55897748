// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.services.CreateService;

/**
 * Stores an asignación of an expediente.
 */
public interface AsignacionCreateService extends CreateService<AsignacionDTO, Asignacion> {
}
