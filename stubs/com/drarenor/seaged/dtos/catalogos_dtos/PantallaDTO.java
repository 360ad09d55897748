// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * A screen of the platform, whose id (UMEPANxxxxx) names the kind of diligencia.
 */
public class PantallaDTO extends BaseDTO {

    private String id;
    private String nombre;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
