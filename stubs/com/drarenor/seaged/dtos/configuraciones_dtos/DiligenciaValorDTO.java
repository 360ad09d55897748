// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.configuraciones_dtos;

import com.drarenor.seaged.entities.configuraciones.DiligenciaValorPk;

import java.util.Date;

/**
 * One value of a diligencia: text (datoC, datoT), number or catalog id (datoN) or date (datoF).
 */
public class DiligenciaValorDTO {

    private DiligenciaValorPk diligenciaValorPk;
    private String datoC;
    private String datoN;
    private Date datoF;
    private String datoT;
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
