package mx.gob.qualario.umecas.repositories;

import java.util.List;

import mx.gob.qualario.umecas.entities.BuscadorImputadosIO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Native search over expediente, UMECA, person, catalog and delito tables for the imputado lookup.
 */
@Repository
public interface BuscadorImputadosIORepository extends JpaRepository<BuscadorImputadosIO, Long>, JpaSpecificationExecutor<BuscadorImputadosIO> {

    /**
     * Each filter is wrapped in % on both sides. The columns are lowercased but the parameters are
     * not, so callers must pass lowercase terms. The filters are joined with OR: a match on any
     * one field returns the row. A blank partido_judicial becomes NULL before the INT cast, so the
     * cast does not fail and the name comes back null. The delito join keeps only the smallest
     * id_delito_expediente, so at most one delito per expediente. The victim join keeps only the
     * type 10 persona with the smallest id_persona_expediente. An expediente with several
     * imputados yields several rows, ordered by id_expediente.
     */
    @Query(value = "SELECT\n" +
            "	A.id_expediente,\n" +
            "	A.folio_externo AS nuc,\n" +
            "	A.estatus AS estatus,\n" +
            "	B.imagen_imputado AS imagen,\n" +
            "	BB.nombre AS partidoJudicial,\n" +
            "	BBB.nombre AS tipoObligacion,\n" +
            "	B.fecha_recepcion AS fechaRecepcion,\n" +
            "	CONCAT(C.nombre, ' ', C.paterno, ' ', C.materno) AS nombreImp,\n" +
            "	C.curp AS curpImp,\n" +
            "	C.fecha_nacimiento AS fechaNacImp,\n" +
            "	CONCAT(D.nombre, ' ', D.paterno, ' ', D.materno) AS nombreVic,\n" +
            "	F.nombre AS delito\n" +
            "FROM\n" +
            "	sdt_expediente A\n" +
            "	INNER JOIN udt_expediente_umeca B ON A.id_expediente = B.id_expediente\n" +
            "	LEFT JOIN sct_catalogo_valor BB ON CAST (NULLIF ( B.partido_judicial, '' ) AS INT) = BB.id_catalogo_valor\n" +
            "	LEFT JOIN sct_catalogo_valor BBB ON B.id_tipo_obligacion = BBB.id_catalogo_valor\n" +
            "	LEFT JOIN sdt_persona_expediente C ON A.id_expediente = C.id_expediente\n" +
            "	AND C.id_tipo_interviniente IN (9)\n" +
            "	LEFT JOIN sdt_persona_expediente D ON A.id_expediente = D.id_expediente\n" +
            "	AND D.id_tipo_interviniente IN (10)\n" +
            "	AND D.id_persona_expediente = (\n" +
            "		SELECT MIN\n" +
            "			(DD.id_persona_expediente)\n" +
            "		FROM sdt_persona_expediente DD\n" +
            "			WHERE A.id_expediente = DD.id_expediente AND DD.id_tipo_interviniente IN (10) GROUP BY DD.id_expediente\n" +
            "	)\n" +
            "	LEFT JOIN sdt_delito_expediente E ON A.id_expediente = E.id_expediente\n" +
            "	AND E.id_delito_expediente = (\n" +
            "		SELECT MIN\n" +
            "			(EE.id_delito_expediente)\n" +
            "		FROM sdt_delito_expediente EE\n" +
            "			WHERE A.id_expediente = EE.id_expediente GROUP BY EE.id_expediente\n" +
            "	)\n" +
            "	LEFT JOIN sct_delito F ON E.id_delito = F.id_delito\n" +
            "WHERE LOWER(C.nombre) LIKE %:nombre%\n" +
            "	OR\n" +
            "		LOWER(C.paterno) LIKE %:paterno%\n" +
            "	OR\n" +
            "		LOWER(C.materno) LIKE %:materno%\n" +
            "	OR\n" +
            "		LOWER(C.curp) LIKE %:curp%\n" +
            "	OR\n" +
            "		LOWER(A.folio_externo) LIKE %:folio_externo%\n" +
            "ORDER BY\n" +
            "	A.id_expediente ASC", nativeQuery = true)
    List<BuscadorImputadosIO> findBuscadorImputadosIo(@Param("nombre") String nombre,
                                                      @Param("paterno") String paterno,
                                                      @Param("materno") String materno,
                                                      @Param("curp") String curp,
                                                      @Param("folio_externo") String folio_externo);


}
