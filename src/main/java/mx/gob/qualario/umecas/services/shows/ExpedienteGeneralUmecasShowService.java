/*
 * Declares the show contract that returns an ExpedienteUmeca entity, looked up by Long id, as an
 * ExpedienteGeneralUmecaDTO.
 */
package mx.gob.qualario.umecas.services.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.umecas.dtos.ExpedienteGeneralUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

public interface ExpedienteGeneralUmecasShowService extends ShowService<ExpedienteGeneralUmecaDTO, Long, ExpedienteUmeca> {
}
