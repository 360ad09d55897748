/*
 * Declares the show contract that returns a Firma entity, found by Long id, as a FirmaDTO.
 */
package mx.gob.qualario.umecas.services.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;

public interface FirmaShowService extends ShowService<FirmaDTO, Long, Firma> {
}
