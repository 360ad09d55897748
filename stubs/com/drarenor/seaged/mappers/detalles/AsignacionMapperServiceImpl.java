// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;

import org.springframework.stereotype.Component;

/**
 * Copies an asignación field by field; each role is carried by its id.
 */
@Component
public class AsignacionMapperServiceImpl implements AsignacionMapperService {

    @Override
    public AsignacionDTO entityToDto(Asignacion entity) {
        if (entity == null) {
            return null;
        }
        AsignacionDTO dto = new AsignacionDTO();
        dto.setId(entity.getId());
        dto.setIdExpediente(entity.getIdExpediente());
        dto.setUsuarioAsignado(entity.getUsuarioAsignado());
        dto.setUsuarioPropietario(entity.getUsuarioPropietario());
        dto.setFechaAsignacion(entity.getFechaAsignacion());
        dto.setVigente(entity.getVigente());
        dto.setActivo(entity.getActivo());
        dto.setRolAsignado(rol(entity.getIdRolAsignado()));
        dto.setRolPropietario(rol(entity.getIdRolPropietario()));
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public Asignacion dtoToEntity(AsignacionDTO dto) {
        if (dto == null) {
            return null;
        }
        Asignacion entity = new Asignacion();
        entity.setId(dto.getId());
        entity.setIdExpediente(dto.getIdExpediente());
        entity.setUsuarioAsignado(dto.getUsuarioAsignado());
        entity.setUsuarioPropietario(dto.getUsuarioPropietario());
        entity.setFechaAsignacion(dto.getFechaAsignacion());
        entity.setVigente(dto.getVigente());
        entity.setActivo(dto.getActivo());
        entity.setIdRolAsignado(dto.getRolAsignado() != null ? dto.getRolAsignado().getId() : null);
        entity.setIdRolPropietario(dto.getRolPropietario() != null ? dto.getRolPropietario().getId() : null);
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }

    private RolDTO rol(Long id) {
        if (id == null) {
            return null;
        }
        RolDTO rol = new RolDTO();
        rol.setId(id);
        return rol;
    }
}
