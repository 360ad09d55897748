// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;

/**
 * Conversion between ExpedienteDTO and Expediente. The fill methods copy the fields of the
 * platform's expediente, so that the expedientes of a module can reuse them.
 */
public interface ExpedienteMapperService extends BaseMapper<ExpedienteDTO, Expediente> {

    void fillDto(Expediente entity, ExpedienteDTO dto);

    void fillEntity(ExpedienteDTO dto, Expediente entity);
}
