/*
 * Specification matching expedientes whose folioExterno contains filtro, ignoring case. filtro
 * must be non-null. For example, "NUC-7" becomes "%nuc-7%" and matches "xnuc-71". Any % or _ typed
 * in filtro acts as a wildcard.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

public class BuscadorIOExpedienteUmecaByNucConstraint extends BaseConstraint<ExpedienteUmeca> {

    private String filtro;

    public BuscadorIOExpedienteUmecaByNucConstraint(String filtro) {
        this.filtro = filtro;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        return criteriaBuilder.like(criteriaBuilder.lower(root.get(ExpedienteUmeca_.folioExterno)), "%" + filtro.toLowerCase() + "%");
    }
}
