// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.updates;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Reacts when a process of the platform changes status; each module gives its own reaction.
 */
public interface ManejarCambioEstatusProcesoService {

    void procesar(BaseDTO baseDTO);
}
