// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

/**
 * Conversion between CatalogoValorDTO and CatalogoValor.
 */
public interface CatalogoValorMapperService extends BaseMapper<CatalogoValorDTO, CatalogoValor> {
}
