/*
 * Builds a JPA Criteria predicate over PersonaExpedienteUmeca rows from two optional criteria held
 * in fields: an expediente id that must match exactly, and a free-text filter that must appear,
 * ignoring case, in nombre, paterno or materno. Each criterion that is set becomes one predicate,
 * and all of them are joined with AND.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.PersonaExpediente_;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

public class PersonaExpedienteUmecaConstraint extends BaseConstraint<PersonaExpedienteUmeca> {
    private Long idExpediente;
    private String filter;

    public PersonaExpedienteUmecaConstraint() {
        super();
    }

    /**
     * Leaves filter null, so only the id restriction can apply.
     */
    public PersonaExpedienteUmecaConstraint(Long idExpediente) {
        this.idExpediente=idExpediente;
    }

    public PersonaExpedienteUmecaConstraint(Long idExpediente, String filter) {
        this.idExpediente = idExpediente;
        this.filter = filter;
    }

    @Override
    public Predicate toPredicate(Root<PersonaExpedienteUmeca> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {

        List<Predicate> predicates = new ArrayList<>();

        // A null id adds no restriction rather than matching rows with a null id.
        if(this.idExpediente!=null){
            Predicate idExpediente = criteriaBuilder.equal(root.get(PersonaExpediente_.idExpediente),this.idExpediente);
            predicates.add(idExpediente);
        }

        // The filter is wrapped in % on both sides after lowercasing, and the column is lowered as
        // well, so "Ana" becomes "%ana%" and matches "MARIANA"; an empty string gives "%%", which
        // matches every non-null value.
        if(this.filter!=null){
            Predicate filter = criteriaBuilder.or(
                criteriaBuilder.like(criteriaBuilder.lower(root.get(PersonaExpediente_.nombre)),"%"+this.filter.toLowerCase()+"%"),
                criteriaBuilder.like(criteriaBuilder.lower(root.get(PersonaExpediente_.paterno)),"%"+this.filter.toLowerCase()+"%"),
                criteriaBuilder.like(criteriaBuilder.lower(root.get(PersonaExpediente_.materno)),"%"+this.filter.toLowerCase()+"%")
            );
            predicates.add(filter);
        }

        // With neither field set the array is empty, and a conjunction of zero predicates is true,
        // so every row is returned.
        return criteriaBuilder.and(predicates.toArray(new Predicate[predicates.size()]));
    }
}
