/*
 * Builds a free-text search for ExpedienteUmeca in which a row passes if any one of several
 * upper-cased substring comparisons holds. The fields compared are person names, delito, folios,
 * type, status, active assignee, CURP, dates and partido judicial. toPredicate stores root and cb
 * in fields and creates three LEFT joins before calling the private helpers, which read those
 * fields and share the joins. The partido judicial helper first asks the catalog service to turn
 * the text into ids.
 */
package mx.gob.qualario.umecas.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.asignaciones.Asignacion_;
import com.drarenor.seaged.entities.catalogos.CatalogoValor_;
import com.drarenor.seaged.entities.catalogos.Delito_;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.entities.detalles.DelitoExpediente_;
import com.drarenor.seaged.entities.detalles.Expediente_;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.PersonaExpediente_;
import com.drarenor.seaged.services.catalogos.lists.CatalogoValorListService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca_;

import org.apache.commons.lang.WordUtils;

/********************************************
 ** Constraint para filtrar expedientes de la UMECA*/
/*******************************************/
public class ExpedienteUmecaFiltroConstraint extends BaseConstraint<ExpedienteUmeca> {

    /**
     * Each helper upper-cases and trims this text and wraps it in % wildcards; for example, " ana
     * " becomes the pattern %ANA%.
     */
    private String filtro;
    /**
     * These are assigned on each toPredicate call, and the helpers work only after that
     * assignment.
     */
    private Root<ExpedienteUmeca> root;
    private CriteriaBuilder cb;
    private String imputado = "Imputado";
    private CatalogoValorListService catalogoValorListService;

    public ExpedienteUmecaFiltroConstraint(String filtro, CatalogoValorListService catalogoValorListService) {
        this.filtro = filtro;
        this.catalogoValorListService = catalogoValorListService;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteUmeca> root, CriteriaQuery<?> cq, CriteriaBuilder cb) {
        this.root = root;
        this.cb = cb;
        // This starts as an always-true conjunction, so with a null filtro every row is kept.
        Predicate predicate = cb.conjunction();
        // The joins are LEFT so that expedientes with no persons, delitos or asignacion can still
        // match through their own columns.
        Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin = this.root.join(ExpedienteUmeca_.personasExpediente, JoinType.LEFT);
        Join<ExpedienteUmeca, DelitoExpediente> delitoExpedienteJoin = this.root.join(Expediente_.delitoExpedientes, JoinType.LEFT);
        Join<ExpedienteUmeca, Asignacion> asignacionExpedienteJoin = this.root.join(ExpedienteUmeca_.asignacion, JoinType.LEFT);
        //Si el filtro no es nulo agregar el predicate
        if (this.filtro != null) {
            // Arguments are evaluated left to right, so getPersonaExpediente sets the persona
            // join's ON clause before getCurpImputado and getFechaNacimientoImputado reuse that
            // join.
            Predicate or = cb.or(getPersonaExpediente(personaExpedienteJoin),
                    getDelitoExpediente(delitoExpedienteJoin), getNumeroExpediente(), getNuc(), getTipoExpediente(),
                    getEstatusExpediente(), getTitularExpediente(asignacionExpedienteJoin), getCurpImputado(personaExpedienteJoin),
                    getFechaNacimientoImputado(personaExpedienteJoin), getFechaRecepcionExpediente(), getPartidoExpediente());
            predicate = cb.and(predicate, or);
            // The LEFT joins can return an expediente once per matching person or delito; distinct
            // collapses those repeats.
            cq.distinct(true);
        }
        return predicate;
    }

    //Filtro para obtener el imputado o la víctima de un expediente en base a su nombre
    private Predicate getPersonaExpediente(Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin) {
        // The ON clause limits the persona join to imputado or Víctima rows, which also narrows
        // what the CURP and birth-date helpers see.
        Predicate orTipoPersona = cb.or(personaExpedienteJoin.get(PersonaExpediente_.tipoInterviniente)
                .get(CatalogoValor_.valor).in(imputado), personaExpedienteJoin.get(PersonaExpediente_.tipoInterviniente)
                .get(CatalogoValor_.valor).in("Víctima"));
        personaExpedienteJoin.on(orTipoPersona);
        // The full name is nombre, space, paterno, space, materno, so a filter containing a space
        // can match across name parts.
        Expression<String> exp = cb.concat(personaExpedienteJoin.get(PersonaExpediente_.nombre), " ");
        exp = cb.concat(exp, personaExpedienteJoin.get(PersonaExpediente_.paterno));
        exp = cb.concat(exp, " ");
        exp = cb.concat(exp, personaExpedienteJoin.get(PersonaExpediente_.materno));
        return cb.and(cb.like(cb.upper(exp), "%" + this.filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del delito de un expediente
    private Predicate getDelitoExpediente(Join<ExpedienteUmeca, DelitoExpediente> delitoExpedienteJoin) {
        // This adds a further LEFT join from each DelitoExpediente to its Delito and compares the
        // delito nombre.
        return cb.and(cb.like(cb.upper(delitoExpedienteJoin.join(DelitoExpediente_.delito, JoinType.LEFT).get(Delito_.nombre)),
                "%" + filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del número de expediente
    private Predicate getNumeroExpediente() {
        // folioInterno is cast to text so that part of a number can match as a substring.
        return cb.and(cb.like(cb.upper(root.get(Expediente_.folioInterno).as(String.class)),
                "%" + filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del NUC
    private Predicate getNuc() {
        return cb.and(cb.like(cb.upper(root.get(ExpedienteUmeca_.folioExterno)),
                "%" + filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del tipo de expediente
    private Predicate getTipoExpediente() {
        return cb.and(cb.like(cb.upper(root.get(ExpedienteUmeca_.tipoExpediente)),
                "%" + filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del estatus del expediente
    private Predicate getEstatusExpediente() {
        return cb.and(cb.like(cb.upper(root.get(ExpedienteUmeca_.estatus)),
                "%" + filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del titular activo del expediente
    private Predicate getTitularExpediente(Join<ExpedienteUmeca, Asignacion> asignacionExpedienteJoin) {
        // Both parts must hold, so a row matches through its assignee only when that asignacion is
        // active.
        return cb.and(cb.like(cb.upper(asignacionExpedienteJoin.get(Asignacion_.usuarioAsignado)),
                "%" + filtro.toUpperCase().trim() + "%"), cb.equal(asignacionExpedienteJoin.get(Asignacion_.activo), true));
    }

    //Filtro para la obtencion del imputado de un expediente en base a su curp
    private Predicate getCurpImputado(Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin) {
        // The person must be the imputado, and because both sides are upper-cased, lower-case
        // input still matches.
        return cb.and(cb.like(cb.upper(personaExpedienteJoin.get(PersonaExpediente_.curp)),
                "%" + filtro.toUpperCase().trim() + "%"), cb.and(personaExpedienteJoin.get(PersonaExpediente_.tipoInterviniente)
                .get(CatalogoValor_.valor).in(imputado)));
    }

    //Filtro para la obtencion del imputado de un expediente en base a su fecha de nacimiento
    private Predicate getFechaNacimientoImputado(Join<ExpedienteUmeca, PersonaExpediente> personaExpedienteJoin) {
        // TO_CHAR is a database function called by name. It turns fechaNacimiento into text with
        // the given pattern, so part of a date can match.
        return cb.and(cb.like(cb.function("TO_CHAR", String.class, personaExpedienteJoin.get(PersonaExpediente_.fechaNacimiento),
                cb.literal("dd/MM/yyyy")), "%" + filtro.toUpperCase().trim() + "%"), cb.and(personaExpedienteJoin.get(PersonaExpediente_.tipoInterviniente)
                .get(CatalogoValor_.valor).in(imputado)));
    }

    //Filtro para obtener la fecha de recepcion del expediente
    private Predicate getFechaRecepcionExpediente() {
        // fechaRecepcion is parsed by TO_DATE with the first pattern and re-formatted by TO_CHAR
        // with the second. The stored text must follow the first pattern for the conversion to
        // succeed.
        return cb.and(cb.like( cb.function("TO_CHAR", String.class, cb.function("TO_DATE", Date.class, root.get(ExpedienteUmeca_.fechaRecepcion),
                cb.literal("YYYY-MM-DD HH24:MI:SS")), cb.literal("dd/MM/yyyy")),"%" + this.filtro.toUpperCase().trim() + "%"));
    }

    //Filtro para la obtencion del partido judicial del expediente
    private Predicate getPartidoExpediente(){
        // An empty disjunction is always false, so when the catalog returns no ids this term adds
        // nothing to the OR.
        Predicate partido = cb.disjunction();
        //Capitalizamos el filtro para buscar el partido judicial por su nombre en el catalogo
        String f = WordUtils.capitalize(this.filtro);
        // WordUtils.capitalize upper-cases the first letter of each word, for example "san pedro"
        // becomes "San Pedro". The lookup runs on every toPredicate call that has a filtro.
        List<CatalogoValorDTO> partidos =   catalogoValorListService.listByNombre("UMECAT00121",f.trim());
        List<String> ids = new ArrayList<>();
        for(CatalogoValorDTO p : partidos){
            ids.add(String.valueOf(p.getId()));
        }
        if(!ids.isEmpty()){
            partido = cb.and(root.get(ExpedienteUmeca_.partidoJudicial).in(ids));
        }
        return partido;
    }
}
