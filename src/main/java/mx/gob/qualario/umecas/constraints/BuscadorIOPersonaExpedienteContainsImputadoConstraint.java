/*
 * Specification keeping expedientes that have at least one linked person whose tipoInterviniente
 * valor contains "Imputado". Applying it also marks the whole query as distinct.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

public class BuscadorIOPersonaExpedienteContainsImputadoConstraint extends BaseConstraint<ExpedienteUmeca> {

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        // This and the other persona constraints each join the personas, which repeats an
        // expediente once per matching person. Distinct returns it once.
        Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin = root.join(ExpedienteUmeca_.personasExpediente, JoinType.LEFT);
        criteriaQuery.distinct(true);
        // The match is case-sensitive, since neither side is lowercased. "Imputado Principal"
        // matches, but "imputado" does not. A person with no valor, or an expediente with no
        // persons, fails the LIKE.
        return  criteriaBuilder.like(
                personaExpedienteJoin.get("tipoInterviniente").<String>get("valor"),
                "%Imputado%");
    }
}
