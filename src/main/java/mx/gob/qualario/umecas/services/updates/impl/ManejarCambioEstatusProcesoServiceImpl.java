/*
 * Registers a Spring bean for ManejarCambioEstatusProcesoService whose procesar method accepts any
 * BaseDTO and does nothing with it.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.services.updates.ManejarCambioEstatusProcesoService;

import org.springframework.stereotype.Service;

@Service
public class ManejarCambioEstatusProcesoServiceImpl implements ManejarCambioEstatusProcesoService {
    @Override
    public void procesar(BaseDTO baseDTO) {
    }
}
