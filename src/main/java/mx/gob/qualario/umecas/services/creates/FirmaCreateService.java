/*
 * Create service for Firma entities, adding a saveList call that stores several FirmaDTO items and
 * returns them.
 */
package mx.gob.qualario.umecas.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

import java.util.List;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;

public interface FirmaCreateService extends CreateService<FirmaDTO, Firma> {

    List<FirmaDTO> saveList(List<FirmaDTO> firma) throws GlobalException;

}
