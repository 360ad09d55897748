// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.catalogos;

import com.drarenor.models.entities.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A delito of the catalog of delitos.
 */
@Entity
@Table(name = "sct_delito")
public class Delito extends BaseEntity {

    @Id
    @Column(name = "id_delito")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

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
}
