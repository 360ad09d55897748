/*
 * Specification keeping expedientes with a linked person whose nombre contains the filter text.
 * Both sides are made accent-free and lowercase before the LIKE. The database must provide a
 * function named unaccent.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import java.text.Normalizer;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

public class BuscadorIOPersonaExpedienteByNombreConstraint extends BaseConstraint<ExpedienteUmeca> {

    private String nombre;

    public BuscadorIOPersonaExpedienteByNombreConstraint(String filtro){
        this.nombre = filtro;
    }

    /**
     * For example, "José" decomposes to "Jose" plus a combining accent, which the non-ASCII
     * removal deletes, leaving "Jose". Letters without an ASCII base are removed rather than
     * replaced.
     */
    public String unnacentConvert(String variable){
        String cadenaNormalize = Normalizer.normalize(variable,
                Normalizer.Form.NFD);
        return cadenaNormalize.replaceAll("[^\\p{ASCII}]", "");
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        // Each call makes a new join, so when this is combined with another persona constraint,
        // each condition may be met by a different person of the same expediente.
        Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin = root.join(ExpedienteUmeca_.personasExpediente, JoinType.LEFT);
        return  criteriaBuilder.like(
                criteriaBuilder.lower(criteriaBuilder.function("unaccent",
                        String.class, personaExpedienteJoin.get("nombre"))),
                "%" + unnacentConvert(nombre).toLowerCase() + "%");
    }
}
