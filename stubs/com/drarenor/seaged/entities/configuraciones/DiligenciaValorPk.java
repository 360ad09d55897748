// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.configuraciones;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a value of a diligencia: the diligencia, the screen attribute (UMEPATxxxxx) and the row
 * (registro) of that attribute.
 */
@Embeddable
public class DiligenciaValorPk implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "id_diligencia")
    private Long idDiligencia;

    @Column(name = "id_pantalla_atributo")
    private String idPantallaAtributo;

    @Column(name = "registro")
    private Integer registro;

    public DiligenciaValorPk() {
    }

    public DiligenciaValorPk(Long idDiligencia, String idPantallaAtributo, Integer registro) {
        this.idDiligencia = idDiligencia;
        this.idPantallaAtributo = idPantallaAtributo;
        this.registro = registro;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public String getIdPantallaAtributo() {
        return idPantallaAtributo;
    }

    public void setIdPantallaAtributo(String idPantallaAtributo) {
        this.idPantallaAtributo = idPantallaAtributo;
    }

    public Integer getRegistro() {
        return registro;
    }

    public void setRegistro(Integer registro) {
        this.registro = registro;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiligenciaValorPk)) {
            return false;
        }
        DiligenciaValorPk that = (DiligenciaValorPk) o;
        return Objects.equals(idDiligencia, that.idDiligencia) && Objects.equals(idPantallaAtributo, that.idPantallaAtributo)
                && Objects.equals(registro, that.registro);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idDiligencia, idPantallaAtributo, registro);
    }
}
