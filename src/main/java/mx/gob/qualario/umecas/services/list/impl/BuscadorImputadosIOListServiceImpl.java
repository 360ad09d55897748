/*
 * Gives listing for BuscadorImputadosIO by handing its repository and mapper to
 * ListBaseServiceImpl through the two overrides. The read hooks are left empty. The custom search
 * passes its five arguments unchanged to a repository query and converts the resulting entities to
 * DTOs with the mapper. Both dependencies are injected twice: once on the field and once through a
 * setter, and both write the same field.
 */
package mx.gob.qualario.umecas.services.list.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.dtos.BuscadorImputadosIODTO;
import mx.gob.qualario.umecas.entities.BuscadorImputadosIO;
import mx.gob.qualario.umecas.mappers.detalles.BuscadorImputadosIOMapperService;
import mx.gob.qualario.umecas.repositories.BuscadorImputadosIORepository;
import mx.gob.qualario.umecas.services.list.BuscadorImputadosIOListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class BuscadorImputadosIOListServiceImpl extends ListBaseServiceImpl<BuscadorImputadosIODTO, BuscadorImputadosIO>
        implements BuscadorImputadosIOListService {

    @Autowired
    private BuscadorImputadosIORepository buscadorImputadosIORepository;
    
    @Autowired
    private BuscadorImputadosIOMapperService buscadorImputadosIOMapperService;
    
    @Autowired
    public void setBuscadorImputadosIORepository(BuscadorImputadosIORepository buscadorImputadosIORepository) {
        this.buscadorImputadosIORepository = buscadorImputadosIORepository;
    }
    
    @Autowired
    public void setBuscadorImputadosIOMapperService(BuscadorImputadosIOMapperService buscadorImputadosIOMapperService) {
        this.buscadorImputadosIOMapperService = buscadorImputadosIOMapperService;
    }
    
    /**
     * Hands the repository to the base class, which cannot create its own.
     */
    @Override
    public JpaRepository<BuscadorImputadosIO, ?> getJpaRepository() {
        return this.buscadorImputadosIORepository;
    }
    
    @Override
    public BaseMapper<BuscadorImputadosIODTO, BuscadorImputadosIO> getMapperService() {
        return this.buscadorImputadosIOMapperService;
    }
    
    /**
     * Both hooks are empty, so nothing runs before or after a read.
     */
    @Override
    public void beforeRead() throws GlobalException {
    
    }
    
    @Override
    public void afterRead() throws GlobalException {
    
    }

    @Override
    public List<BuscadorImputadosIODTO> listBuscadorImputadosIO(String nombre, String paterno, String materno, String curp, String folioExterno) {
        // The arguments reach findBuscadorImputadosIo as received, nulls included. How a null
        // criterion filters is decided by that query.
        List<BuscadorImputadosIO> list = buscadorImputadosIORepository.findBuscadorImputadosIo(nombre,paterno,materno,curp,folioExterno);
        // Converts each entity to its DTO, so callers never receive entities from this method.
        return buscadorImputadosIOMapperService.entityListToDtoList(list);
    }

}
