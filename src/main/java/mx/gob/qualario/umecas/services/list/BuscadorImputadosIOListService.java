/*
 * List service contract for BuscadorImputadosIO entities and their DTOs. It adds one search by
 * nombre, paterno, materno, curp and folioExterno that returns DTOs and may throw GlobalException.
 */
package mx.gob.qualario.umecas.services.list;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.umecas.dtos.BuscadorImputadosIODTO;
import mx.gob.qualario.umecas.entities.BuscadorImputadosIO;

public interface BuscadorImputadosIOListService extends ListService<BuscadorImputadosIODTO, BuscadorImputadosIO>{
    List<BuscadorImputadosIODTO> listBuscadorImputadosIO(
            String nombre,String paterno ,String materno ,String curp , String folioExterno
    )throws GlobalException;
}
