/*
 * Binds the generic UpdateService to the Firma DTO and entity, with no extra methods.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;

public interface FirmaUpdateService extends UpdateService<FirmaDTO, Firma> {
}
