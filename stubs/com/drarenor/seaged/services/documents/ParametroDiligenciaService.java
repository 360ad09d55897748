// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.documents;

import com.drarenor.seaged.entities.detalles.Diligencia;

/**
 * Parameters of a diligencia for its documents.
 */
public interface ParametroDiligenciaService extends ParametroService<Diligencia> {
}
