// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.models.dtos;

import java.util.List;

/**
 * Result of an upload: the documents stored and one message per file that failed.
 */
public class DocumentosAdjuntosDTO {

    private List<? extends BaseDTO> successDocuments;
    private List<String> errorDocument;

    public List<? extends BaseDTO> getSuccessDocuments() {
        return successDocuments;
    }

    public void setSuccessDocuments(List<? extends BaseDTO> successDocuments) {
        this.successDocuments = successDocuments;
    }

    public List<String> getErrorDocument() {
        return errorDocument;
    }

    public void setErrorDocument(List<String> errorDocument) {
        this.errorDocument = errorDocument;
    }
}
