/*
 * Filters Firma rows by idDiligencia, parsing the given text as a Long; a null id returns an
 * always-true conjunction that keeps every row.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.Firma;

public class FirmaByIdDiligenciaConstraint extends BaseConstraint<Firma> {

    private String idDiligencia;

    public FirmaByIdDiligenciaConstraint(String idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    @Override
    public Predicate toPredicate(Root<Firma> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = criteriaBuilder.conjunction();

        if (idDiligencia != null) {
            // Long.valueOf throws NumberFormatException for text such as "12a". The attribute is
            // addressed by its string name.
            predicate = criteriaBuilder.and(criteriaBuilder.equal(root.get("idDiligencia"),Long.valueOf(idDiligencia)));
        }
        return predicate;
    }
}
