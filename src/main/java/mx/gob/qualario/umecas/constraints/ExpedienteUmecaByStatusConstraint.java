/*
 * Filters ExpedienteUmeca rows by exact equality of estatus with the given text; a null text makes
 * the method return null and add no condition.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

public class ExpedienteUmecaByStatusConstraint extends BaseConstraint<ExpedienteUmeca> {
    private String estatus;

    public ExpedienteUmecaByStatusConstraint(String estatus) {
        this.estatus = estatus;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> expediente, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicates = null;
        if (estatus != null) {
            // This is equality, not LIKE, so part of a stored estatus does not match, unlike the
            // substring search in ExpedienteUmecaFiltroConstraint.
            predicates = criteriaBuilder.equal(expediente.get(ExpedienteUmeca_.estatus), estatus);
        }
        return predicates;
    }
}
