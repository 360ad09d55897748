/*
 * Searches Diligencia rows by the name of an imputado in their expediente. When filter is set, it
 * left-joins the expediente and its persons, requires an active flag and an imputado whose full
 * name contains the text, and orders newest first by created. Without a filter it returns an
 * always-true condition and leaves the query untouched.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.catalogos.CatalogoValor_;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.Diligencia_;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.detalles.Expediente_;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.PersonaExpediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class ImputadoDiligenciaUmecaConstraint extends BaseConstraint<Diligencia> {

    private String filter;
    private String usuario;

    public ImputadoDiligenciaUmecaConstraint(String filter, String usuario) {
        this.filter = filter;
        this.usuario = usuario;
    }

    /**
     * This constructor leaves filter null, so toPredicate returns the always-true conjunction.
     */
    public ImputadoDiligenciaUmecaConstraint(String usuario) {
        this.usuario = usuario;
    }

    @Override
    public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = criteriaBuilder.conjunction();

        if (filter != null) {
            Join<Diligencia, Expediente> join = root.join(Diligencia_.expediente, JoinType.LEFT);
            Join<Expediente, PersonaExpediente> joinPersonaExp = join.join(Expediente_.personasExpediente, JoinType.LEFT);
            // distinct is needed because a diligencia joins to every person of its expediente and
            // would otherwise repeat.
            query.distinct(true);
            Expression<String> exp = criteriaBuilder.concat(joinPersonaExp.get(PersonaExpediente_.nombre), " ");
            exp = criteriaBuilder.concat(exp, joinPersonaExp.get(PersonaExpediente_.paterno));
            exp = criteriaBuilder.concat(exp, " ");
            exp = criteriaBuilder.concat(exp, joinPersonaExp.get(PersonaExpediente_.materno));
            predicate = criteriaBuilder.and(predicate, criteriaBuilder.equal(join.get(Diligencia_.activo), true));
            // Although the joins are LEFT, these WHERE conditions on the joined person reject
            // diligencias that have no expediente or no imputado.
            predicate = criteriaBuilder.and(predicate, joinPersonaExp.get(PersonaExpediente_.tipoInterviniente).get(CatalogoValor_.valor)
                    .in("Imputado"));
            // Upper-casing both sides and adding % gives a case-insensitive substring match; for
            // example, the filter " lo " becomes %LO%.
            predicate = criteriaBuilder.and(predicate, criteriaBuilder.like(criteriaBuilder.upper(exp), "%" + filter.toUpperCase().trim() + "%"));
            // orderBy replaces any earlier ordering on the query, and "created" is resolved by
            // name when the query is built.
            Order orderExpr = criteriaBuilder.desc(root.get("created"));
            query.orderBy(orderExpr);
        }
        return predicate;
    }
}
