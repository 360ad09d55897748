/*
 * Specification keeping the DocumentoUmeca rows whose expediente id equals expedienteId. Applying
 * it also sorts the query by created, newest first.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Expediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.entities.DocumentoUmeca_;

import org.springframework.stereotype.Component;

@Component
public class DocumentoUmecaByExpedienteIdConstraint extends BaseConstraint<DocumentoUmeca> {

    private static final long serialVersionUID = 1L;

    private Long expedienteId;

    public DocumentoUmecaByExpedienteIdConstraint(Long expedienteId){
        this.expedienteId = expedienteId;
    }

    @Override
    public Predicate toPredicate(Root<DocumentoUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        // Compares against the id of the related expediente, so a document with no expediente
        // never matches.
        Predicate predicate = criteriaBuilder.equal(root.get(DocumentoUmeca_.expediente).get(Expediente_.id), expedienteId);
        Order orderExpr = criteriaBuilder.desc(root.get("created"));
        // orderBy replaces any ordering already set on the query. "created" is looked up by name
        // rather than through the metamodel, so a wrong name fails only when the query is built.
        criteriaQuery.orderBy(orderExpr);
        return predicate;
    }
}
