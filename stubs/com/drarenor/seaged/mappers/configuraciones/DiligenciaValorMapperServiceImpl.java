// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.configuraciones;

import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import org.springframework.stereotype.Component;

/**
 * Copies a value of a diligencia field by field.
 */
@Component
public class DiligenciaValorMapperServiceImpl implements DiligenciaValorMapperService {

    @Override
    public DiligenciaValorDTO entityToDto(DiligenciaValor entity) {
        if (entity == null) {
            return null;
        }
        DiligenciaValorDTO dto = new DiligenciaValorDTO();
        dto.setDiligenciaValorPk(entity.getDiligenciaValorPk());
        dto.setDatoC(entity.getDatoC());
        dto.setDatoN(entity.getDatoN());
        dto.setDatoF(entity.getDatoF());
        dto.setDatoT(entity.getDatoT());
        dto.setRegistroPadre(entity.getRegistroPadre());
        return dto;
    }

    @Override
    public DiligenciaValor dtoToEntity(DiligenciaValorDTO dto) {
        if (dto == null) {
            return null;
        }
        DiligenciaValor entity = new DiligenciaValor();
        entity.setDiligenciaValorPk(dto.getDiligenciaValorPk());
        entity.setDatoC(dto.getDatoC());
        entity.setDatoN(dto.getDatoN());
        entity.setDatoF(dto.getDatoF());
        entity.setDatoT(dto.getDatoT());
        entity.setRegistroPadre(dto.getRegistroPadre());
        return entity;
    }
}
