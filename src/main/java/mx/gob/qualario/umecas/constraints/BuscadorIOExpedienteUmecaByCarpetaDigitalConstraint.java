package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

/**
 * Matches expedientes whose folioExterno or folioInterno contains filtro, ignoring case.
 */
public class BuscadorIOExpedienteUmecaByCarpetaDigitalConstraint extends BaseConstraint<ExpedienteUmeca> {

    private String filtro;

    public BuscadorIOExpedienteUmecaByCarpetaDigitalConstraint(String filtro) {
        this.filtro = filtro;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        // filtro must be non-null. For example, filtro "AB" gives the pattern "%ab%" for either
        // column, and any % or _ in filtro acts as a wildcard.
        return criteriaBuilder.or(
                criteriaBuilder.like(criteriaBuilder.lower(root.get(ExpedienteUmeca_.folioExterno)), "%" + filtro.toLowerCase() + "%"),
                criteriaBuilder.like(criteriaBuilder.lower(root.get(ExpedienteUmeca_.folioInterno)), "%" + filtro.toLowerCase() + "%")
        );
    }
}
