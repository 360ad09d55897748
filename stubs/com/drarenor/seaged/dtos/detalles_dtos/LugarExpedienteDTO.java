// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;

/**
 * A place (address) of a person of an expediente.
 */
public class LugarExpedienteDTO extends BaseDTO {

    private Long id;
    private Long idPersonaExpediente;
    private Long idExpediente;
    private ColoniaDTO colonia;
    private String calle;
    private String numero;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdPersonaExpediente() {
        return idPersonaExpediente;
    }

    public void setIdPersonaExpediente(Long idPersonaExpediente) {
        this.idPersonaExpediente = idPersonaExpediente;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public ColoniaDTO getColonia() {
        return colonia;
    }

    public void setColonia(ColoniaDTO colonia) {
        this.colonia = colonia;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }
}
