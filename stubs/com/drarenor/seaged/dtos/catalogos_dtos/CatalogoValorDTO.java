// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * A value of a catalog (idCatalogo names the catalog). A bare number read from a message is the
 * value's id.
 */
public class CatalogoValorDTO extends BaseDTO {

    private Long id;
    private String idCatalogo;
    private String nombre;
    private String valor;
    private Boolean activo;

    public CatalogoValorDTO() {
    }

    public CatalogoValorDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdCatalogo() {
        return idCatalogo;
    }

    public void setIdCatalogo(String idCatalogo) {
        this.idCatalogo = idCatalogo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
