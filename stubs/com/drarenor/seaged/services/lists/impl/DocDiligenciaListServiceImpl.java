// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.lists.impl;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.services.lists.DocDiligenciaListService;
import com.drarenor.services.impl.BaseService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Lists the documents of a diligencia from sdt_doc_diligencia.
 */
@Service
public class DocDiligenciaListServiceImpl extends BaseService implements DocDiligenciaListService {

    @Autowired
    private DocDiligenciaRepository docDiligenciaRepository;

    @Override
    public List<DocDiligenciaDTO> findByIdDiligencia(Long idDiligencia) {
        List<DocDiligenciaDTO> documentos = new ArrayList<>();
        for (DocDiligencia documento : docDiligenciaRepository.findByIdDiligencia(idDiligencia)) {
            DocDiligenciaDTO dto = new DocDiligenciaDTO();
            dto.setId(documento.getId());
            dto.setIdDiligencia(documento.getIdDiligencia());
            dto.setUuidEcm(documento.getUuidEcm());
            dto.setNameEcm(documento.getNameEcm());
            dto.setExtension(documento.getExtension());
            dto.setContentType(documento.getContentType());
            dto.setCreated(documento.getCreated());
            documentos.add(dto);
        }
        return documentos;
    }
}
