// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.models.entities;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * A file kept in the ECM: its id there (uuidEcm), the name it was stored under and its extension.
 */
@MappedSuperclass
public abstract class Documento extends BaseEntity {

    @Column(name = "content_type")
    private String contentType;

    @Column(name = "name_ecm")
    private String nameEcm;

    @Column(name = "extension")
    private String extension;

    @Column(name = "tipo")
    private String tipo;

    @Column(name = "uuid_ecm")
    private String uuidEcm;

    @Column(name = "path_ecm")
    private String pathEcm;

    @Column(name = "compartido")
    private Boolean compartido;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getNameEcm() {
        return nameEcm;
    }

    public void setNameEcm(String nameEcm) {
        this.nameEcm = nameEcm;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getUuidEcm() {
        return uuidEcm;
    }

    public void setUuidEcm(String uuidEcm) {
        this.uuidEcm = uuidEcm;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public Boolean getCompartido() {
        return compartido;
    }

    public void setCompartido(Boolean compartido) {
        this.compartido = compartido;
    }
}
