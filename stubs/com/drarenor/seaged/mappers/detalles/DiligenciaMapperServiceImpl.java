// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.Pantalla;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.Expediente;

import org.springframework.stereotype.Component;

/**
 * Copies a diligencia with its screen and the fields of its expediente, without the expediente's
 * lists.
 */
@Component
public class DiligenciaMapperServiceImpl implements DiligenciaMapperService {

    @Override
    public DiligenciaDTO entityToDto(Diligencia entity) {
        if (entity == null) {
            return null;
        }
        DiligenciaDTO dto = new DiligenciaDTO();
        dto.setId(entity.getId());
        dto.setIdSolicitudIO(entity.getIdSolicitudIO());
        dto.setActivo(entity.getActivo());
        if (entity.getExpediente() != null) {
            ExpedienteDTO expediente = new ExpedienteDTO();
            expediente.setId(entity.getExpediente().getId());
            expediente.setFolioInterno(entity.getExpediente().getFolioInterno());
            expediente.setFolioExterno(entity.getExpediente().getFolioExterno());
            expediente.setEstatus(entity.getExpediente().getEstatus());
            expediente.setActivo(entity.getExpediente().getActivo());
            dto.setExpediente(expediente);
        }
        if (entity.getPantalla() != null) {
            PantallaDTO pantalla = new PantallaDTO();
            pantalla.setId(entity.getPantalla().getId());
            pantalla.setNombre(entity.getPantalla().getNombre());
            dto.setPantalla(pantalla);
        }
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public Diligencia dtoToEntity(DiligenciaDTO dto) {
        if (dto == null) {
            return null;
        }
        Diligencia entity = new Diligencia();
        entity.setId(dto.getId());
        entity.setIdSolicitudIO(dto.getIdSolicitudIO());
        entity.setActivo(dto.getActivo());
        if (dto.getExpediente() != null) {
            Expediente expediente = new Expediente();
            expediente.setId(dto.getExpediente().getId());
            entity.setExpediente(expediente);
        }
        if (dto.getPantalla() != null) {
            Pantalla pantalla = new Pantalla();
            pantalla.setId(dto.getPantalla().getId());
            entity.setPantalla(pantalla);
        }
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
