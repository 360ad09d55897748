/*
 * Limits ExpedienteUmeca rows to those whose asignacion has usuarioAsignado equal to the given
 * user, whether or not that asignacion is active. A null user returns a null predicate and adds no
 * join.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.asignaciones.Asignacion_;
import com.drarenor.seaged.entities.detalles.Expediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

public class ExpedienteUmecaByAsignacionConstraint extends BaseConstraint<ExpedienteUmeca> {

    private String usuarioTitular;

    public ExpedienteUmecaByAsignacionConstraint(String usuarioTitular) {
        this.usuarioTitular = usuarioTitular;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = null;
        if (usuarioTitular != null) {
            // The inner join is created only when a user is given, so expedientes without an
            // asignacion are excluded only in that case. The comparison is plain equality, with no
            // wildcards or upper-casing.
            Join<ExpedienteUmeca, Asignacion> joinAsignacion = root.join(Expediente_.asignacion, JoinType.INNER);
            predicate = criteriaBuilder.equal(joinAsignacion.get(Asignacion_.usuarioAsignado), usuarioTitular);
        }
        return predicate;
    }
}
