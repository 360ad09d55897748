// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.catalogos;

import com.drarenor.models.entities.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A value of a catalog; idCatalogo names the catalog (for example UMECAT00121, the partidos
 * judiciales).
 */
@Entity
@Table(name = "sct_catalogo_valor")
public class CatalogoValor extends BaseEntity {

    @Id
    @Column(name = "id_catalogo_valor")
    private Long id;

    @Column(name = "id_catalogo")
    private String idCatalogo;

    @Column(name = "nombre")
    private String nombre;

    @Column(name = "valor")
    private String valor;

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
}
