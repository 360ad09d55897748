/*
 * Business service contract that processes a MensajeIOConsultaDTO query message typed with
 * BuscadorIODTO results.
 */
package mx.gob.qualario.umecas.services.list;

import com.drarenor.seaged.dtos.io.MensajeIOConsultaDTO;
import com.drarenor.seaged.interoper.services.BusinessService;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;

public interface BuscadorImputadoIOBusinessService extends BusinessService<MensajeIOConsultaDTO<BuscadorIODTO>> {

}
