/*
 * Declares responder, which takes an EnviarRespuestaDTO and returns a MensajeIODTO, failing with
 * IOException or GlobalException.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.io.IOException;

import mx.gob.qualario.umecas.dtos.EnviarRespuestaDTO;

public interface EnviarRespuestaService {
    MensajeIODTO responder(EnviarRespuestaDTO enviarRespuestaDTO) throws IOException, GlobalException;
}
