package mx.gob.qualario.umecas.services.list;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessService;

/**
 * Interface del servicio de Negocio para
 * la entidad CrearExpedienteIO
 */
public interface CrearExpedienteIOBusinessService extends BusinessService<MensajeIODTO> {

}
