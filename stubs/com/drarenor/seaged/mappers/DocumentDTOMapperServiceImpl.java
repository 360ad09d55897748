// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Carries the ECM reference of a document of a diligencia into a document of a message; the
 * content is added by whoever sends it.
 */
@Component
public class DocumentDTOMapperServiceImpl implements DocumentDTOMapperService {

    @Override
    public DocumentoIODTO leftToRight(DocDiligenciaDTO left) {
        if (left == null) {
            return null;
        }
        DocumentoIODTO right = new DocumentoIODTO();
        right.setUuidEcm(left.getUuidEcm());
        right.setNameEcm(left.getNameEcm());
        right.setExtension(left.getExtension());
        right.setContentType(left.getContentType());
        right.setCreated(left.getCreated());
        return right;
    }

    @Override
    public List<DocumentoIODTO> leftListToRightList(List<DocDiligenciaDTO> left) {
        if (left == null) {
            return null;
        }
        List<DocumentoIODTO> right = new ArrayList<>();
        for (DocDiligenciaDTO document : left) {
            right.add(leftToRight(document));
        }
        return right;
    }
}
