// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;

import java.util.Map;

/**
 * Writes values of diligencias.
 */
public interface DiligenciaValorUpdateService {

    /**
     * Writes valor (its key is the screen attribute) as row registro of the diligencia, replacing
     * what that row held; registroPadre names the row it depends on.
     */
    void updateDiligenciaValor(DiligenciaDTO diligencia, Map.Entry<String, Object> valor, Integer registro, Long registroPadre)
            throws GlobalException;
}
