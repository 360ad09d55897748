/*
 * Describes one document both by its own data and by where it sits in the ECM, through nameEcm,
 * uuidEcm, pathEcm, contentType and extension. It holds the whole ExpedienteUmecaDTO it belongs
 * to, not just an id, so a document also reaches its expediente's folders and condition list.
 */
package mx.gob.qualario.umecas.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * A document of an expediente of the UMECA, kept in the ECM under uuidEcm.
 */
public class DocumentoUmecaDTO extends BaseDTO {

    private Long id;
    private String nombre;
    private String observaciones;
    private ExpedienteUmecaDTO expediente;
    private String contentType;
    private String nameEcm;
    private String extension;
    private String tipo;
    private String uuidEcm;
    /**
     * This path belongs to the document and is set separately from the expediente's own pathEcm
     * and pathDocumento; nothing here derives one from the other.
     */
    private String pathEcm;
    /**
     * compartido and activo are Boolean wrappers and may be null as well as true or false;
     * unboxing one directly, as in if (dto.getActivo()), throws NullPointerException when it is
     * null.
     */
    private Boolean compartido;
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public ExpedienteUmecaDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteUmecaDTO expediente) {
        this.expediente = expediente;
    }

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

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
