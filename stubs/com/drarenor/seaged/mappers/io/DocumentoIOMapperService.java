// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.io;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.entities.io.DocumentoIO;

/**
 * Conversion between DocumentoIODTO and DocumentoIO.
 */
public interface DocumentoIOMapperService extends BaseMapper<DocumentoIODTO, DocumentoIO> {
}
