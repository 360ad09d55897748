/*
 * Carries the criteria of an imputado search on top of Filtro: the three name parts, curp, nuc and
 * carpetaDigital, each a plain string.
 */
package mx.gob.qualario.umecas.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Search of imputados for the interoperability hub.
 */
public class BuscadorIOFiltro extends Filtro {

    /**
     * Every setter stores its value as given, with no trimming, case change or null check, so any
     * normalising has to happen where the query is built.
     */
    private String nombre;
    private String paterno;
    private String materno;
    private String curp;
    private String nuc;
    private String carpetaDigital;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPaterno() {
        return paterno;
    }

    public void setPaterno(String paterno) {
        this.paterno = paterno;
    }

    public String getMaterno() {
        return materno;
    }

    public void setMaterno(String materno) {
        this.materno = materno;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

    public String getCarpetaDigital() {
        return carpetaDigital;
    }

    public void setCarpetaDigital(String carpetaDigital) {
        this.carpetaDigital = carpetaDigital;
    }
}
