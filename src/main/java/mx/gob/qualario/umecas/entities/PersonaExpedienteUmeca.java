/*
 * Adds the UMECA's contact columns to a platform PersonaExpediente. They are stored in
 * udt_persona_expediente_umeca, joined to the parent row by the shared key id_persona_expediente.
 */
package mx.gob.qualario.umecas.entities;

import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * A person of an expediente of the UMECA, with the contact data that the UMECA keeps.
 */
@Entity
@Table(name = "udt_persona_expediente_umeca")
@PrimaryKeyJoinColumn(name = "id_persona_expediente")
public class PersonaExpedienteUmeca extends PersonaExpediente {

    /**
     * All three columns are free text with no format check in this class, so the phone numbers and
     * the cedula keep whatever spacing or prefix the caller gives.
     */
    @Column(name = "telefono_fijo")
    private String telefonoFijo;

    @Column(name = "telefono_movil")
    private String telefonoMovil;

    @Column(name = "cedula_profesional")
    private String cedulaProfesional;

    public String getTelefonoFijo() {
        return telefonoFijo;
    }

    public void setTelefonoFijo(String telefonoFijo) {
        this.telefonoFijo = telefonoFijo;
    }

    public String getTelefonoMovil() {
        return telefonoMovil;
    }

    public void setTelefonoMovil(String telefonoMovil) {
        this.telefonoMovil = telefonoMovil;
    }

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }
}
