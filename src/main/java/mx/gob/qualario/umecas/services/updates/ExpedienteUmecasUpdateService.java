/*
 * Binds the generic UpdateService to the ExpedienteUmeca DTO and entity, adding no methods.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

public interface ExpedienteUmecasUpdateService extends UpdateService<ExpedienteUmecaDTO, ExpedienteUmeca> {



}
