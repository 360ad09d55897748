/*
 * Stores a rejection: save takes the rejection map and the request id and returns a MensajeIODTO,
 * alongside parameterless beforeSave and afterSave hooks.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

public interface RechazarSolicitudIOCreateService {
    MensajeIODTO save(Map<String, Object> mapRechazo, String idSolicitudIo) throws GlobalException, IOException, ParseException;

    void beforeSave();

    void afterSave();
}
