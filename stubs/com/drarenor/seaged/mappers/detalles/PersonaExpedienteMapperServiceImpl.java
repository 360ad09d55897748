// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Copies a person with its places. A catalog given by its id field (idSexo) becomes a reference to
 * that value; otherwise the value given (sexo) is copied, even without an id.
 */
@Component
public class PersonaExpedienteMapperServiceImpl implements PersonaExpedienteMapperService {

    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;
    @Autowired
    private LugarExpedienteMapperService lugarExpedienteMapperService;

    @Override
    public PersonaExpedienteDTO entityToDto(PersonaExpediente entity) {
        if (entity == null) {
            return null;
        }
        PersonaExpedienteDTO dto = new PersonaExpedienteDTO();
        fillDto(entity, dto);
        return dto;
    }

    @Override
    public PersonaExpediente dtoToEntity(PersonaExpedienteDTO dto) {
        if (dto == null) {
            return null;
        }
        PersonaExpediente entity = new PersonaExpediente();
        fillEntity(dto, entity);
        return entity;
    }

    @Override
    public void fillDto(PersonaExpediente entity, PersonaExpedienteDTO dto) {
        dto.setId(entity.getId());
        dto.setIdExpediente(entity.getIdExpediente());
        dto.setNombre(entity.getNombre());
        dto.setPaterno(entity.getPaterno());
        dto.setMaterno(entity.getMaterno());
        dto.setCurp(entity.getCurp());
        dto.setFechaNacimiento(entity.getFechaNacimiento());
        dto.setAliasNombrePersona(entity.getAliasNombrePersona());
        dto.setActivo(entity.getActivo());
        dto.setTipoInterviniente(catalogoValorMapperService.entityToDto(entity.getTipoInterviniente()));
        dto.setIdTipoInterviniente(id(entity.getTipoInterviniente()));
        dto.setSexo(catalogoValorMapperService.entityToDto(entity.getSexo()));
        dto.setIdSexo(id(entity.getSexo()));
        dto.setOcupacion(catalogoValorMapperService.entityToDto(entity.getOcupacion()));
        dto.setIdOcupacion(id(entity.getOcupacion()));
        dto.setEscolaridad(catalogoValorMapperService.entityToDto(entity.getEscolaridad()));
        dto.setIdEscolaridad(id(entity.getEscolaridad()));
        dto.setLugarExpediente(lugarExpedienteMapperService.entityListToDtoList(entity.getLugarExpediente()));
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
    }

    @Override
    public void fillEntity(PersonaExpedienteDTO dto, PersonaExpediente entity) {
        entity.setId(dto.getId());
        entity.setIdExpediente(dto.getIdExpediente());
        entity.setNombre(dto.getNombre());
        entity.setPaterno(dto.getPaterno());
        entity.setMaterno(dto.getMaterno());
        entity.setCurp(dto.getCurp());
        entity.setFechaNacimiento(dto.getFechaNacimiento());
        entity.setAliasNombrePersona(dto.getAliasNombrePersona());
        entity.setActivo(dto.getActivo());
        entity.setTipoInterviniente(catalogo(dto.getIdTipoInterviniente(), dto.getTipoInterviniente()));
        entity.setSexo(catalogo(dto.getIdSexo(), dto.getSexo()));
        entity.setOcupacion(catalogo(dto.getIdOcupacion(), dto.getOcupacion()));
        entity.setEscolaridad(catalogo(dto.getIdEscolaridad(), dto.getEscolaridad()));
        entity.setLugarExpediente(lugarExpedienteMapperService.dtoListToEntityList(dto.getLugarExpediente()));
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
    }

    private CatalogoValor catalogo(Long id, CatalogoValorDTO valor) {
        return catalogoValorMapperService.dtoToEntity(id != null ? new CatalogoValorDTO(id) : valor);
    }

    private static Long id(CatalogoValor valor) {
        return valor != null ? valor.getId() : null;
    }
}
