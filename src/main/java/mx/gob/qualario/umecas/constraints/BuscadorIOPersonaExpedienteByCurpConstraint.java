/*
 * Specification keeping expedientes that have a linked person whose curp contains filtro, ignoring
 * case. Unlike the name constraints, it does no accent stripping.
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

public class BuscadorIOPersonaExpedienteByCurpConstraint extends BaseConstraint<ExpedienteUmeca> {

    private String filtro;

    public BuscadorIOPersonaExpedienteByCurpConstraint(String filtro){
        this.filtro = filtro;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        // filtro must be non-null. For example, "ab12" gives "%ab12%", which matches a stored
        // "XAB123". Expedientes with no person rows have a null curp and are left out.
        Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin = root.join(ExpedienteUmeca_.personasExpediente, JoinType.LEFT);
        return  criteriaBuilder.like(
                criteriaBuilder.lower(personaExpedienteJoin.<String>get("curp")),
                "%" + filtro.toLowerCase() + "%");
    }
}
