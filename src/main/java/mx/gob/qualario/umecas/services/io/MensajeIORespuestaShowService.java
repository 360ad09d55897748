/*
 * Read service for MensajeIO records keyed by Long, with two lookups that each return a Date for a
 * parent id or an expediente id.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.ShowService;

import java.util.Date;

public interface MensajeIORespuestaShowService extends ShowService<MensajeIODTO, Long, MensajeIO> {

    Date resultFindIdPadre(final String idPadre);
    Date resultFindIdExpediente(final String idExpediente);
}
