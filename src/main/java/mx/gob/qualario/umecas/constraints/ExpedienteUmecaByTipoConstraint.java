/*
 * Filters ExpedienteUmeca rows by exact equality of tipoExpediente with the given type; a null
 * type makes toPredicate return null and add no condition.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

public class ExpedienteUmecaByTipoConstraint extends BaseConstraint<ExpedienteUmeca> {
    private String tipoExpediente;
    private String filter;

    /**
     * This constructor leaves tipoExpediente null, so toPredicate adds no condition.
     */
    public ExpedienteUmecaByTipoConstraint() {
    }

    public ExpedienteUmecaByTipoConstraint(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public ExpedienteUmecaByTipoConstraint(String tipoExpediente,String filter) {
        this.tipoExpediente = tipoExpediente;
        this.filter = filter;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> expediente, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicates = null;
        if (tipoExpediente != null) {
            // The given type is used as is, with no trimming or upper-casing, so a value with
            // trailing spaces or a different case does not match.
            predicates = criteriaBuilder.equal(expediente.get(ExpedienteUmeca_.tipoExpediente), tipoExpediente);
        }
        return predicates;
    }

}
