/*
 * Builds a condition for ExpedienteUmeca that keeps only rows whose asignacion has an activo flag
 * equal to the given value.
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

public class ExpedienteUmecaByAsignacionActivo extends BaseConstraint<ExpedienteUmeca> {

    private Boolean activo;

    public ExpedienteUmecaByAsignacionActivo(Boolean activo) {
        this.activo = activo;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = null;
        // When activo is null, nothing is joined and the method returns null.
        if (activo != null) {
            // The inner join drops expedientes that have no asignacion, but only when a value was
            // given.
            Join<ExpedienteUmeca, Asignacion> joinAsignacion = root.join(Expediente_.asignacion, JoinType.INNER);
            predicate = criteriaBuilder.equal(joinAsignacion.get(Asignacion_.activo), activo);
        }
        return predicate;
    }
}
