// Stand-in for the interoperability hub, the server that carries messages between the UMECA and
// FGE, PJEA and the other operators; it is not rebuilt. This stand-in stores each message that it
// is given in sdt_mensaje_io and reads stored messages back.
package com.drarenor.seaged.interoper.services.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.io.DocumentoIOMapperService;
import com.drarenor.seaged.repositories.MensajeIORepository;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.drarenor.seaged.services.io.lists.MensajeIOListService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.services.impl.BaseService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SolicitudInteroperabilityServiceImpl extends BaseService
        implements SolicitudInteroperabilityService, SolicitudIOShowService, MensajeIOListService, ExpedienteInteroperListService {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private MensajeIORepository mensajeIORepository;
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;
    @Autowired
    private DocumentoIOMapperService documentoIOMapperService;

    @Override
    public MensajeIODTO enviar(MensajeIODTO mensaje) throws SeagedException {
        return guardar(mensaje);
    }

    @Override
    public MensajeIODTO rechazarSolicitud(MensajeIODTO mensaje) throws SeagedException {
        return guardar(mensaje);
    }

    @Override
    public MensajeIODTO findById(String id) throws GlobalException {
        MensajeIO mensaje = mensajeIORepository.findById(id).orElse(null);
        return mensaje == null ? null : toDto(mensaje);
    }

    @Override
    public List<MensajeIODTO> findByListIdPadre(String idPadre) throws GlobalException {
        List<MensajeIODTO> mensajes = new ArrayList<>();
        for (MensajeIO mensaje : mensajeIORepository.findByIdSolicitudPadre(idPadre)) {
            mensajes.add(toDto(mensaje));
        }
        return mensajes;
    }

    /**
     * Stores the message under a new id and returns it with that id and its date.
     */
    private MensajeIODTO guardar(MensajeIODTO mensaje) throws SeagedException {
        MensajeIO entity = new MensajeIO();
        entity.setId("IO-" + UUID.randomUUID());
        entity.setIdOrigen(mensaje.getIdOrigen());
        entity.setIdDestino(mensaje.getIdDestino());
        entity.setIdTipoMensaje(mensaje.getIdTipoMensaje());
        entity.setIdTipoSolicitud(mensaje.getIdTipoSolicitud());
        entity.setTipoSolicitud(catalogoValorMapperService.dtoToEntity(mensaje.getTipoSolicitud()));
        entity.setIdSolicitudPadre(mensaje.getIdSolicitudPadre());
        entity.setActivo(mensaje.getActivo());
        entity.setPathEcm(mensaje.getPathEcm());
        entity.setCreated(mensaje.getCreated());
        entity.setCreatedBy(mensaje.getCreatedBy());
        entity.setDocumentosIO(documentoIOMapperService.dtoListToEntityList(mensaje.getDocumentosIO()));
        try {
            entity.setMensaje(objectMapper.writeValueAsString(mensaje.getMensaje()));
        } catch (JsonProcessingException e) {
            throw new SeagedException("IO-001", "El mensaje no se puede escribir: " + e.getMessage());
        }
        entity = mensajeIORepository.saveAndFlush(entity);
        mensaje.setId(entity.getId());
        mensaje.setCreated(entity.getCreated());
        return mensaje;
    }

    private MensajeIODTO toDto(MensajeIO entity) throws SeagedException {
        MensajeIODTO dto = new MensajeIODTO();
        dto.setId(entity.getId());
        dto.setIdOrigen(entity.getIdOrigen());
        dto.setIdDestino(entity.getIdDestino());
        dto.setOrigen(catalogoValorMapperService.entityToDto(entity.getOrigen()));
        dto.setDestino(catalogoValorMapperService.entityToDto(entity.getDestino()));
        dto.setIdTipoMensaje(entity.getIdTipoMensaje());
        dto.setIdTipoSolicitud(entity.getIdTipoSolicitud());
        dto.setTipoSolicitud(catalogoValorMapperService.entityToDto(entity.getTipoSolicitud()));
        dto.setIdSolicitudPadre(entity.getIdSolicitudPadre());
        dto.setActivo(entity.getActivo());
        dto.setPathEcm(entity.getPathEcm());
        dto.setDocumentosIO(documentoIOMapperService.entityListToDtoList(entity.getDocumentosIO()));
        dto.setCreated(entity.getCreated());
        dto.setCreatedBy(entity.getCreatedBy());
        if (entity.getMensaje() != null) {
            try {
                dto.setMensaje(objectMapper.readValue(entity.getMensaje(), new TypeReference<Map<String, Object>>() { }));
            } catch (JsonProcessingException e) {
                throw new SeagedException("IO-002", "El mensaje " + entity.getId() + " no se puede leer: " + e.getMessage());
            }
        }
        return dto;
    }
}
