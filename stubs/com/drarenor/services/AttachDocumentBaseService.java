// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Uploads files to the ECM folder of a record and stores one document each.
 */
public interface AttachDocumentBaseService<D, E> {

    DocumentosAdjuntosDTO save(D data, List<MultipartFile> files) throws GlobalException;

    String getFolderPath(D data) throws GlobalException;

    void setRelationId(D data) throws TransaccionalException;

    void beforeSave(D data) throws GlobalException;

    void afterSave(D data) throws GlobalException;
}
