// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.catalogos;

import com.drarenor.models.entities.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A screen of the platform; a diligencia is recorded on one.
 */
@Entity
@Table(name = "sct_pantalla")
public class Pantalla extends BaseEntity {

    @Id
    @Column(name = "id_pantalla")
    private String id;

    @Column(name = "nombre")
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
