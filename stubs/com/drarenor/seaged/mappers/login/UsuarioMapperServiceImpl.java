// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.login;

import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Copies a user field by field; each role is carried by its id and name.
 */
@Component
public class UsuarioMapperServiceImpl implements UsuarioMapperService {

    @Override
    public UsuarioDTO entityToDto(Usuario entity) {
        if (entity == null) {
            return null;
        }
        UsuarioDTO dto = new UsuarioDTO();
        dto.setId(entity.getId());
        dto.setUsername(entity.getUsername());
        dto.setPassword(entity.getPassword());
        dto.setActivo(entity.getActivo());
        if (entity.getRoles() != null) {
            List<RolDTO> roles = new ArrayList<>();
            for (Rol rol : entity.getRoles()) {
                RolDTO rolDTO = new RolDTO();
                rolDTO.setId(rol.getId());
                rolDTO.setName(rol.getName());
                roles.add(rolDTO);
            }
            dto.setRoles(roles);
        }
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public Usuario dtoToEntity(UsuarioDTO dto) {
        if (dto == null) {
            return null;
        }
        Usuario entity = new Usuario();
        entity.setId(dto.getId());
        entity.setUsername(dto.getUsername());
        entity.setPassword(dto.getPassword());
        entity.setActivo(dto.getActivo());
        if (dto.getRoles() != null) {
            List<Rol> roles = new ArrayList<>();
            for (RolDTO rolDTO : dto.getRoles()) {
                Rol rol = new Rol();
                rol.setId(rolDTO.getId());
                rol.setName(rolDTO.getName());
                roles.add(rol);
            }
            entity.setRoles(roles);
        }
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
