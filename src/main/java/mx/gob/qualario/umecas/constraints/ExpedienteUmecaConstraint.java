/*
 * Builds a listing condition for ExpedienteUmeca as a Spring component. It always inner-joins
 * asignacion, matches usuarioAsignado against usuarioTitular, and widens that with an estatus
 * substring match when estatus is set. It also sets the query's ordering and its distinct flag.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.asignaciones.Asignacion_;
import com.drarenor.seaged.entities.detalles.Expediente_;
import com.drarenor.seaged.filters.catalogos.ExpedienteFiltro;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.stereotype.Component;

@Component
public class ExpedienteUmecaConstraint extends BaseConstraint<ExpedienteUmeca> {
    private static final long serialVersionUID = 1L;
    private ExpedienteFiltro expedienteFiltro;
    private String usuarioTitular;
    private String filtro;
    private String estatus;
    private String tipoExpediente;

    public ExpedienteUmecaConstraint() {
    }

    public ExpedienteUmecaConstraint(String usuarioTitular, String filtro, String estatus) {
        this.usuarioTitular = usuarioTitular;
        this.filtro = filtro;
        this.estatus = estatus;
    }

    public ExpedienteUmecaConstraint(String filtro, String estatus) {
        this.filtro = filtro;
        this.estatus = estatus;
    }

    public ExpedienteUmecaConstraint(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder cb) {
        // These first values are replaced: predicate right after the join, and estatus only when
        // this.estatus is set.
        Predicate predicate = cb.disjunction();
        Predicate estatus = cb.conjunction();
        Join<ExpedienteUmeca, Asignacion> joinAsignacion = root.join(Expediente_.asignacion,JoinType.INNER);
        predicate = cb.equal(joinAsignacion.get(Asignacion_.usuarioAsignado), usuarioTitular);
        if (this.estatus != null) {
            estatus = cb.like(root.get(Expediente_.estatus), "%" + this.estatus + "%");
            // The conditions are joined with OR, so a row passes if it is assigned to the user or
            // its estatus contains the text. For example, estatus "AB" becomes LIKE '%AB%' and
            // matches "XABY" whoever the assignee is.
            predicate = cb.or(estatus, predicate);
        }
        // orderBy replaces any ordering already on the query. "created" is looked up by name, so
        // renaming that attribute fails only when the query is built.
        Order orderExpr = cb.desc(root.get("created"));
        criteriaQuery.orderBy(orderExpr);
        criteriaQuery.distinct(true);
        return predicate;
    }
}
