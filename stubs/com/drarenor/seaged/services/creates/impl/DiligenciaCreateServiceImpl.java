// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.catalogos.Pantalla;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.creates.DiligenciaCreateService;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Stores a diligencia in sdt_diligencia from the keys "expediente" (its id) and "pantalla", then
 * each other key of the map as a value of the diligencia in its first row. A null value is not
 * stored.
 */
@Service
public class DiligenciaCreateServiceImpl extends CreateBaseServiceImpl<MapDTO, Diligencia> implements DiligenciaCreateService {

    private static final List<String> CLAVES = Arrays.asList("id", "expediente", "pantalla");

    @Autowired
    private DiligenciaRepository diligenciaRepository;
    @Autowired
    private DiligenciaValorUpdateService diligenciaValorUpdateService;

    private final BaseMapper<MapDTO, Diligencia> mapperService = new BaseMapper<MapDTO, Diligencia>() {
        @Override
        public MapDTO entityToDto(Diligencia entity) {
            Map<String, Object> data = new HashMap<>();
            data.put("id", entity.getId());
            data.put("expediente", entity.getExpediente().getId());
            data.put("pantalla", entity.getPantalla().getId());
            MapDTO dto = new MapDTO();
            dto.setData(data);
            dto.setCreated(entity.getCreated());
            return dto;
        }

        @Override
        public Diligencia dtoToEntity(MapDTO dto) {
            Expediente expediente = new Expediente();
            expediente.setId(Long.valueOf(String.valueOf(dto.getData().get("expediente"))));
            Pantalla pantalla = new Pantalla();
            pantalla.setId((String) dto.getData().get("pantalla"));
            Diligencia diligencia = new Diligencia();
            diligencia.setExpediente(expediente);
            diligencia.setPantalla(pantalla);
            diligencia.setActivo(true);
            return diligencia;
        }
    };

    @Override
    public JpaRepository<Diligencia, ?> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BaseMapper<MapDTO, Diligencia> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeSave(MapDTO input) throws GlobalException {
    }

    @Override
    public void afterSave(MapDTO input) throws GlobalException {
    }

    /**
     * The map given comes back with the diligencia's id (a Long) under "id".
     */
    @Override
    public MapDTO save(MapDTO input) throws GlobalException {
        Long id = (Long) super.save(input).getData().get("id");
        DiligenciaDTO diligencia = new DiligenciaDTO(id);
        for (Map.Entry<String, Object> valor : input.getData().entrySet()) {
            if (!CLAVES.contains(valor.getKey()) && valor.getValue() != null) {
                diligenciaValorUpdateService.updateDiligenciaValor(diligencia, valor, 1, null);
            }
        }
        input.getData().put("id", id);
        return input;
    }
}
