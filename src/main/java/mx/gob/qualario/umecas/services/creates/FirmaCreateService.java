package mx.gob.qualario.umecas.services.creates;

import com.drarenor.exceptions.GlobalException;

import java.util.List;

import mx.gob.qualario.umecas.dtos.FirmaDTO;

/**
 * Saves a list of signatures and returns them, failing with GlobalException.
 */
public interface FirmaCreateService {

    List<FirmaDTO> saveList(List<FirmaDTO> firma) throws GlobalException;

}
