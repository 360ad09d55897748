// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.CreateService;

/**
 * Stores a diligencia with the values of its screen, given as a map; the map comes back
 * with the diligencia's id under "id".
 */
public interface DiligenciaCreateService extends CreateService<MapDTO, Diligencia> {
}
