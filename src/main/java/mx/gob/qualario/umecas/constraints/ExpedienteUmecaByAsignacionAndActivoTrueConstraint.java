/*
 * Restricts ExpedienteUmeca rows to those whose active asignacion belongs to a user. An ordinary
 * user name is matched against usuarioAsignado, while the literal "administrador" is matched
 * against usuarioPropietario. A null name gives a null predicate and adds no join.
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

public class ExpedienteUmecaByAsignacionAndActivoTrueConstraint extends BaseConstraint<ExpedienteUmeca> {

    private String usuarioTitular;

    public ExpedienteUmecaByAsignacionAndActivoTrueConstraint(String usuarioTitular) {
        this.usuarioTitular = usuarioTitular;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = null;
        // Any non-null name other than "administrador" takes this branch; for example, "u1" yields
        // usuarioAsignado = 'u1' AND activo = true.
        if (usuarioTitular != null && !usuarioTitular.equals("administrador")) {
            Join<ExpedienteUmeca, Asignacion> joinAsignacion = root.join(Expediente_.asignacion, JoinType.INNER);
            predicate = criteriaBuilder.equal(joinAsignacion.get(Asignacion_.usuarioAsignado), usuarioTitular);
            predicate = criteriaBuilder.and(predicate,criteriaBuilder.equal(joinAsignacion.get(Asignacion_.activo),true));
        }else if (usuarioTitular != null && usuarioTitular.equals("administrador")) {
            Join<ExpedienteUmeca, Asignacion> joinAsignacion = root.join(Expediente_.asignacion, JoinType.INNER);
            predicate = criteriaBuilder.equal(joinAsignacion.get(Asignacion_.usuarioPropietario), usuarioTitular);
            predicate = criteriaBuilder.and(predicate,criteriaBuilder.equal(joinAsignacion.get(Asignacion_.activo),true));
        }
        return predicate;
    }
}
