// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.configuraciones;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One value of a diligencia: text (datoC, datoT), number or catalog id (datoN) or date (datoF).
 */
@Entity
@Table(name = "smt_diligencia_valor")
public class DiligenciaValor {

    @EmbeddedId
    private DiligenciaValorPk diligenciaValorPk;

    @Column(name = "dato_c")
    private String datoC;

    @Column(name = "dato_n")
    private String datoN;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dato_f")
    private Date datoF;

    @Column(name = "dato_t")
    private String datoT;

    @Column(name = "registro_padre")
    private Long registroPadre;

    public DiligenciaValorPk getDiligenciaValorPk() {
        return diligenciaValorPk;
    }

    public void setDiligenciaValorPk(DiligenciaValorPk diligenciaValorPk) {
        this.diligenciaValorPk = diligenciaValorPk;
    }

    public String getDatoC() {
        return datoC;
    }

    public void setDatoC(String datoC) {
        this.datoC = datoC;
    }

    public String getDatoN() {
        return datoN;
    }

    public void setDatoN(String datoN) {
        this.datoN = datoN;
    }

    public Date getDatoF() {
        return datoF;
    }

    public void setDatoF(Date datoF) {
        this.datoF = datoF;
    }

    public String getDatoT() {
        return datoT;
    }

    public void setDatoT(String datoT) {
        this.datoT = datoT;
    }

    public Long getRegistroPadre() {
        return registroPadre;
    }

    public void setRegistroPadre(Long registroPadre) {
        this.registroPadre = registroPadre;
    }
}
