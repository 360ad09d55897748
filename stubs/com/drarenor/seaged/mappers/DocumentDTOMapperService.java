// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;

import java.util.List;

/**
 * Turns the documents of a diligencia into documents of an interoperability message.
 */
public interface DocumentDTOMapperService {

    DocumentoIODTO leftToRight(DocDiligenciaDTO left);

    List<DocumentoIODTO> leftListToRightList(List<DocDiligenciaDTO> left);
}
