/*
 * Produces report rows and entity lookups for case files through Spring Data JPA. Three native SQL
 * queries each take an inclusive date range and join active sdt_expediente rows with their person
 * rows whose participant type id is 9 and with values stored per diligencia. Each returns its rows
 * as Object[] arrays whose positions follow the SELECT list, with dates written as year/month/day
 * text. Callers read the arrays by position, so reordering, adding or removing a SELECT column
 * shifts every later index. A derived finder and the inherited CRUD and Specification methods
 * cover ordinary ExpedienteUmeca access.
 */
package mx.gob.qualario.umecas.repositories;

import java.util.Date;
import java.util.List;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Extending both JpaRepository and JpaSpecificationExecutor gives ExpedienteUmeca entities, keyed
 * by Long, CRUD, paging and criteria queries built from Specification objects, in addition to the
 * native queries below.
 */
@Repository
public interface ExpedienteUmecaRepository extends JpaRepository<ExpedienteUmeca, Long>, JpaSpecificationExecutor<ExpedienteUmeca> {
	
	/**
	 * Returns nine columns per row: expediente, diligencia, imputado, tipobligacion, firma,
	 * sePresento, operador, telefonoFijo, telefonoMovil. The correlated MAX subquery keeps only
	 * the highest id_asignacion per expediente, so the operator is the latest assignment. Inner
	 * joins drop expedientes that have no assignment, no type-9 person, no udt_expediente_umeca
	 * row or no matching catalog value. The phone join is a LEFT JOIN, so those two columns may be
	 * null. Every firma of every diligencia inside the range yields a row, in ascending start-date
	 * order. Dates carry no zero padding, so month 3 and day 5 print as 3 and 5.
	 */
	@Query(
			value = "SELECT\n"
					+ "	A.id_expediente AS expediente,\n"
					+ "	B.id_diligencia AS diligencia,\n"
					+ "	CONCAT(C.nombre, ' ', C.paterno, ' ', C.materno) AS imputado,\n"
					+ "	E.nombre AS tipobligacion,\n"
					+ "	concat(EXTRACT (YEAR FROM F.fecha_inicio), '/', EXTRACT (MONTH FROM F.fecha_inicio), '/', EXTRACT (DAY FROM F.fecha_inicio)) as firma,\n"
					+ "	F.presento AS sePresento,\n"
					+ "	G.usuario_asignado AS operador,\n"
					+ "	I.telefono_fijo AS telefonoFijo,\n"
					+ "	I.telefono_movil AS telefonoMovil\n"
					+ "FROM\n"
					+ "	sdt_expediente A\n"
					+ "	INNER JOIN sdt_asignacion G on A.id_expediente = G.id_expediente\n"
					+ "	AND A.activo = true\n"
					+ "	AND G.id_asignacion = (\n"
					+ "		SELECT MAX\n"
					+ "			(H.id_asignacion)\n"
					+ "		FROM sdt_asignacion H\n"
					+ "			WHERE A.id_expediente = H.id_expediente GROUP BY H.id_expediente\n"
					+ "	)\n"
					+ "	INNER JOIN sdt_persona_expediente C ON A.id_expediente = C.id_expediente\n"
					+ "	AND C.id_tipo_interviniente = 9\n"
					+ "	INNER JOIN sdt_diligencia B ON A.id_expediente = B.id_expediente\n"
					+ "	LEFT JOIN udt_persona_expediente_umeca I ON C.id_persona_expediente = I.id_persona_expediente\n"
					+ "	INNER JOIN udt_expediente_umeca D ON A.id_expediente = D.id_expediente\n"
					+ "	INNER JOIN sct_catalogo_valor E ON D.id_tipo_obligacion = E.id_catalogo_valor\n"
					+ "	INNER JOIN udt_firma F ON B.id_diligencia = F.id_diligencia\n"
					+ "WHERE F.fecha_inicio BETWEEN :fechaInicio\n"
					+ "	AND :fechaFin\n"
					+ "ORDER BY\n"
					+ "	F.fecha_inicio ASC",
			nativeQuery = true
	)
	List<Object[]> findLastRecordFirma(@Param("fechaInicio") Date fechaInicio, @Param("fechaFin") Date fechaFin);
	
	/**
	 * Returns 22 columns, starting with expediente, nuc and imputado and ending with
	 * fechaAgendada2 and fechaVisita2. Each attribute id gets its own LEFT JOIN alias on
	 * smt_diligencia_valor, and most output columns join two such values with a space. The MIN
	 * subquery picks one delito per expediente, namely the lowest id_delito_expediente. NULLIF
	 * turns empty strings into NULL before the INT casts, so a blank partido_judicial or dato_n
	 * matches nothing and does not fail the cast. A diligencia is kept when either its J or its JA
	 * date falls in the range.
	 */
	@Query(
			value = "SELECT\n"
					+ "	A.id_expediente AS expediente,\n"
					+ "	A.folio_externo AS nuc,\n"
					+ "	CONCAT(C.nombre, ' ', C.paterno, ' ', C.materno) AS imputado,\n"
					+ "	F.nombre AS delito,\n"
					+ "	H.nombre AS partidoJudicial,\n"
					+ "	CONCAT(EXTRACT (YEAR FROM J.dato_f), '/', EXTRACT (MONTH FROM J.dato_f), '/', EXTRACT (DAY FROM J.dato_f)) as fechaAgendada1,\n"
					+ " 	CONCAT(L.dato_c, ' ', M.dato_c) AS folio,\n"
					+ "	CONCAT(EXTRACT (YEAR FROM O.dato_f), '/', EXTRACT (MONTH FROM O.dato_f), '/', EXTRACT (DAY FROM O.dato_f)) as fechaVisita1,\n"
					+ " 	CONCAT(Q.dato_c, ' ', R.dato_c) AS personaEntrevista,\n"
					+ "	CONCAT(XHX.nombre, ' ', HXH.nombre) AS campoTipo,\n"
					+ "	CONCAT(W.dato_c, ' ', X.dato_c) AS calle,\n"
					+ "	CONCAT(Z.dato_c, ' ', AA.dato_c) AS numero,\n"
					+ "	CONCAT(AC.dato_c, ' ', AD.dato_c) AS colonia,\n"
					+ "	CONCAT(AF.dato_c, ' ', AG.dato_c) AS visitaRealizada,\n"
					+ "	AI.dato_c AS personaAcompanante,\n"
					+ "	CONCAT(AK.dato_t, ' ', AL.dato_t) AS objetoVisita,\n"
					+ "	CONCAT(AN.dato_t, ' ', AO.dato_t) AS informaObtenida,\n"
					+ "	AQ.dato_c AS placasVehiculos,\n"
					+ "	CONCAT(AT.dato_t, ' ', AU.dato_t) AS referenciaLugar,\n"
					+ "	CONCAT(AW.dato_c, ' ', AX.dato_c) AS jefeCargo,\n"
					+ "	CONCAT(EXTRACT (YEAR FROM JA.dato_f), '/', EXTRACT (MONTH FROM JA.dato_f), '/', EXTRACT (DAY FROM JA.dato_f)) as fechaAgendada2,\n"
					+ "	CONCAT(EXTRACT (YEAR FROM OA.dato_f), '/', EXTRACT (MONTH FROM OA.dato_f), '/', EXTRACT (DAY FROM OA.dato_f)) as fechaVisita2\n"
					+ "FROM\n"
					+ "	sdt_expediente A\n"
					+ "	INNER JOIN sdt_diligencia B ON A.id_expediente = B.id_expediente\n"
					+ "	AND A.activo = true\n"
					+ "	INNER JOIN sdt_persona_expediente C ON A.id_expediente = C.id_expediente\n"
					+ "	AND C.id_tipo_interviniente = 9\n"
					+ "	LEFT JOIN sdt_delito_expediente D ON A.id_expediente = D.id_expediente\n"
					+ "	AND D.id_delito_expediente = (\n"
					+ "		SELECT MIN\n"
					+ "			(E.id_delito_expediente)\n"
					+ "		FROM sdt_delito_expediente E\n"
					+ "			WHERE A.id_expediente = E.id_expediente GROUP BY E.id_expediente\n"
					+ "	)\n"
					+ "	LEFT JOIN sct_delito F ON D.id_delito = F.id_delito\n"
					+ "	LEFT JOIN udt_expediente_umeca G ON A.id_expediente = G.id_expediente\n"
					+ "	LEFT JOIN sct_catalogo_valor H ON CAST (\n"
					+ "		NULLIF ( G.partido_judicial, '' ) AS INT\n"
					+ "	) = H.id_catalogo_valor\n"
					+ "	LEFT JOIN smt_diligencia_valor J ON B.id_diligencia = J.id_diligencia\n"
					+ "	AND J.id_pantalla_atributo = 'UMEPAT00113'\n"
					+ "	LEFT JOIN smt_diligencia_valor JA ON B.id_diligencia = JA.id_diligencia\n"
					+ "	AND JA.id_pantalla_atributo = 'UMEPAT00064'\n"
					+ "	LEFT JOIN smt_diligencia_valor L ON B.id_diligencia = L.id_diligencia\n"
					+ "	AND L.id_pantalla_atributo = 'UMEPAT00116'\n"
					+ "	LEFT JOIN smt_diligencia_valor M ON B.id_diligencia = M.id_diligencia\n"
					+ "	AND M.id_pantalla_atributo = 'UMEPAT00068'\n"
					+ "	LEFT JOIN smt_diligencia_valor O ON B.id_diligencia = O.id_diligencia\n"
					+ "	AND O.id_pantalla_atributo = 'UMEPAT01315'\n"
					+ "	LEFT JOIN smt_diligencia_valor OA ON B.id_diligencia = OA.id_diligencia\n"
					+ "	AND OA.id_pantalla_atributo = 'UMEPAT01317'\n"
					+ " 	LEFT JOIN smt_diligencia_valor Q ON B.id_diligencia = Q.id_diligencia\n"
					+ " 	AND Q.id_pantalla_atributo = 'UMEPAT00102'\n"
					+ " 	LEFT JOIN smt_diligencia_valor R ON B.id_diligencia = R.id_diligencia\n"
					+ " 	AND R.id_pantalla_atributo = 'UMEPAT00200'\n"
					+ "	LEFT JOIN smt_diligencia_valor T ON B.id_diligencia = T.id_diligencia\n"
					+ "	AND T.id_pantalla_atributo = 'UMEPAT00078'\n"
					+ "	LEFT JOIN sct_catalogo_valor XHX ON CAST (\n"
					+ "		NULLIF ( T.dato_n, '' ) AS INT\n"
					+ "	) = XHX.id_catalogo_valor\n"
					+ "	LEFT JOIN smt_diligencia_valor U ON B.id_diligencia = U.id_diligencia\n"
					+ "	AND U.id_pantalla_atributo = 'UMEPAT00121'\n"
					+ "	LEFT JOIN sct_catalogo_valor HXH ON CAST (\n"
					+ "		NULLIF ( U.dato_n, '' ) AS INT\n"
					+ "	) = HXH.id_catalogo_valor\n"
					+ "	LEFT JOIN smt_diligencia_valor W ON B.id_diligencia = W.id_diligencia\n"
					+ "	AND W.id_pantalla_atributo = 'UMEPAT00091'\n"
					+ "	LEFT JOIN smt_diligencia_valor X ON B.id_diligencia = X.id_diligencia\n"
					+ "	AND X.id_pantalla_atributo = 'UMEPAT00188'\n"
					+ "	LEFT JOIN smt_diligencia_valor Z ON B.id_diligencia = Z.id_diligencia\n"
					+ "	AND Z.id_pantalla_atributo = 'UMEPAT00094'\n"
					+ "	LEFT JOIN smt_diligencia_valor AA ON B.id_diligencia = AA.id_diligencia\n"
					+ "	AND AA.id_pantalla_atributo = 'UMEPAT00189'\n"
					+ "	LEFT JOIN smt_diligencia_valor AC ON B.id_diligencia = AC.id_diligencia\n"
					+ "	AND AC.id_pantalla_atributo = 'UMEPAT00097'\n"
					+ "	LEFT JOIN smt_diligencia_valor AD ON B.id_diligencia = AD.id_diligencia\n"
					+ "	AND AD.id_pantalla_atributo = 'UMEPAT00190'\n"
					+ "	LEFT JOIN smt_diligencia_valor AF ON B.id_diligencia = AF.id_diligencia\n"
					+ "	AND AF.id_pantalla_atributo = 'UMEPAT00205'\n"
					+ "	LEFT JOIN smt_diligencia_valor AG ON B.id_diligencia = AG.id_diligencia\n"
					+ "	AND AG.id_pantalla_atributo = 'UMEPAT01205'\n"
					+ "	LEFT JOIN smt_diligencia_valor AI ON B.id_diligencia = AI.id_diligencia\n"
					+ "	AND AI.id_pantalla_atributo = 'UMEPAT01316'\n"
					+ "	LEFT JOIN smt_diligencia_valor AK ON B.id_diligencia = AK.id_diligencia\n"
					+ "	AND AK.id_pantalla_atributo = 'UMEPAT00187'\n"
					+ "	LEFT JOIN smt_diligencia_valor AL ON B.id_diligencia = AL.id_diligencia\n"
					+ "	AND AL.id_pantalla_atributo = 'UMEPAT00090'\n"
					+ "	LEFT JOIN smt_diligencia_valor AN ON B.id_diligencia = AN.id_diligencia\n"
					+ "	AND AN.id_pantalla_atributo = 'UMEPAT00202'\n"
					+ "	LEFT JOIN smt_diligencia_valor AO ON B.id_diligencia = AO.id_diligencia\n"
					+ "	AND AO.id_pantalla_atributo = 'UMEPAT00109'\n"
					+ "	LEFT JOIN smt_diligencia_valor AQ ON B.id_diligencia = AQ.id_diligencia\n"
					+ "	AND AQ.id_pantalla_atributo = 'UMEPAT00216'\n"
					+ "	LEFT JOIN smt_diligencia_valor AT ON B.id_diligencia = AT.id_diligencia\n"
					+ "	AND AT.id_pantalla_atributo = 'UMEPAT00193'\n"
					+ "	LEFT JOIN smt_diligencia_valor AU ON B.id_diligencia = AU.id_diligencia\n"
					+ "	AND AU.id_pantalla_atributo = 'UMEPAT00100'\n"
					+ "	LEFT JOIN smt_diligencia_valor AW ON B.id_diligencia = AW.id_diligencia\n"
					+ "	AND AW.id_pantalla_atributo = 'UMEPAT00080'\n"
					+ "	LEFT JOIN smt_diligencia_valor AX ON B.id_diligencia = AX.id_diligencia\n"
					+ "	AND AX.id_pantalla_atributo = 'UMEPAT00179'\n"
					+ "WHERE\n"
					+ "	J.dato_f BETWEEN :fechaInicio\n"
					+ "	AND :fechaFin\n"
					+ "	OR\n"
					+ "	JA.dato_f BETWEEN :fechaInicio\n"
					+ "	AND :fechaFin\n"
					+ "ORDER BY\n"
					+ "	A.id_expediente ASC",
			nativeQuery = true
	)
	List<Object[]> findLastRecordVista(@Param("fechaInicio") Date fechaInicio, @Param("fechaFin") Date fechaFin);
	
	/**
	 * Returns 13 columns, from ID_EXPEDIENTE through RESULTADO, and reads only diligencias of one
	 * screen id. The latest assignment again supplies OPERADOR. M and N must share L's registro,
	 * which pairs each date row in L with the presentation date and result from the same record
	 * group. Unquoted aliases are case-insensitive, so l and n name L and N. The WHERE clause
	 * filters on L.DATO_F, which drops rows with no L value even though the joins are outer joins.
	 * RESULTADO comes from the catalog row whose id equals N.DATO_N cast to INT.
	 */
	@Query(
			value =
					"SELECT\n" 
					+ "	A.ID_EXPEDIENTE,\n" 
					+ "	A.FOLIO_EXTERNO AS NUC,\n" 
					+ "	concat (\n"				
					+ "		C.NOMBRE,\n" 
					+ "		' ',\n" 
					+ "		C.PATERNO,\n" 
					+ "		' ',\n" 
					+ "		C.MATERNO \n" 
					+ "	) AS IMPUTADO,\n" 
					+ "	D.USUARIO_ASIGNADO AS OPERADOR,\n" 
					+ "	F.DATO_C AS NUMEROOFICIO,\n" 
					+ "	concat (EXTRACT ( YEAR FROM G.DATO_F ), '/', EXTRACT ( MONTH FROM G.DATO_F ), '/', EXTRACT ( DAY FROM G.DATO_F )) AS FECHAENVIO,\n" 
					+ "	concat (EXTRACT ( YEAR FROM H.DATO_F ), '/', EXTRACT ( MONTH FROM H.DATO_F ), '/', EXTRACT ( DAY FROM H.DATO_F )) AS FECHARECEPCION,\n" 
					+ "	concat (EXTRACT ( YEAR FROM I.DATO_F ), '/', EXTRACT ( MONTH FROM I.DATO_F ), '/', EXTRACT ( DAY FROM I.DATO_F )) AS FECHARESPUESTA,\n" 
					+ "	concat (EXTRACT ( YEAR FROM J.DATO_F ), '/', EXTRACT ( MONTH FROM J.DATO_F ), '/', EXTRACT ( DAY FROM J.DATO_F )) AS RECEPCIONUNIDAD,\n" 
					+ "	K.DATO_C AS TOTALCITAS,\n" 
					+ "	concat (EXTRACT ( YEAR FROM L.DATO_F ), '/', EXTRACT ( MONTH FROM L.DATO_F ), '/', EXTRACT ( DAY FROM L.DATO_F )) AS FECHACITA,\n" 
					+ "	concat (EXTRACT ( YEAR FROM M.DATO_F ), '/', EXTRACT ( MONTH FROM M.DATO_F ), '/', EXTRACT ( DAY FROM M.DATO_F )) AS FECHAPRESENTACION,\n" 
					+ "	O.NOMBRE AS RESULTADO \n" 
					+ "FROM\n" 
					+ "	SDT_EXPEDIENTE\n" 
					+ "	A INNER JOIN SDT_ASIGNACION D ON A.ID_EXPEDIENTE = D.ID_EXPEDIENTE \n"
					+ "	AND A.activo = true\n" 					
					+ "	AND D.ID_ASIGNACION = (\n" 
					+ "	SELECT MAX\n" 
					+ "		( E.ID_ASIGNACION ) \n" 
					+ "	FROM\n" 
					+ "		SDT_ASIGNACION E \n" 
					+ "	WHERE\n" 
					+ "		A.ID_EXPEDIENTE = E.ID_EXPEDIENTE \n" 
					+ "	GROUP BY\n" 
					+ "		E.ID_EXPEDIENTE \n" 
					+ "	)\n" 
					+ "	INNER JOIN SDT_PERSONA_EXPEDIENTE C ON A.ID_EXPEDIENTE = C.ID_EXPEDIENTE \n" 
					+ "	AND C.ID_TIPO_INTERVINIENTE = 9\n" 
					+ "	LEFT JOIN SDT_DILIGENCIA B ON A.ID_EXPEDIENTE = B.ID_EXPEDIENTE \n" 
					+ "	AND B.ID_PANTALLA = 'UMEPAN00341'\n" 
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR F ON B.ID_DILIGENCIA = F.ID_DILIGENCIA \n" 
					+ "	AND F.ID_PANTALLA_ATRIBUTO = 'UMEPAT01306'\n" 
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR G ON B.ID_DILIGENCIA = G.ID_DILIGENCIA \n" 
					+ "	AND G.ID_PANTALLA_ATRIBUTO = 'UMEPAT01307'\n"
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR H ON B.ID_DILIGENCIA = H.ID_DILIGENCIA \n" 
					+ "	AND H.ID_PANTALLA_ATRIBUTO = 'UMEPAT01308'\n"
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR I ON B.ID_DILIGENCIA = I.ID_DILIGENCIA \n" 
					+ "	AND I.ID_PANTALLA_ATRIBUTO = 'UMEPAT01309'\n"
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR J ON B.ID_DILIGENCIA = J.ID_DILIGENCIA \n" 
					+ "	AND J.ID_PANTALLA_ATRIBUTO = 'UMEPAT01310'\n" 
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR K ON B.ID_DILIGENCIA = K.ID_DILIGENCIA \n" 
					+ "	AND K.ID_PANTALLA_ATRIBUTO = 'UMEPAT01311'\n" 
					+ "	LEFT JOIN SMT_DILIGENCIA_VALOR L ON B.ID_DILIGENCIA = L.ID_DILIGENCIA \n" 
					+ "	AND L.ID_PANTALLA_ATRIBUTO = 'UMEPAT01312'\n" 
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR M ON B.ID_DILIGENCIA = M.ID_DILIGENCIA \n" 
					+ "	AND M.ID_PANTALLA_ATRIBUTO = 'UMEPAT01313' \n" 
					+ "	AND l.registro = M.registro\n"					
					+ "	LEFT OUTER JOIN SMT_DILIGENCIA_VALOR N ON B.ID_DILIGENCIA = N.ID_DILIGENCIA \n" 
					+ "	AND N.ID_PANTALLA_ATRIBUTO = 'UMEPAT01314' \n" 
					+ "	AND l.registro = n.registro\n"
					+ "	LEFT JOIN SCT_CATALOGO_VALOR O ON CAST (\n" 
					+ "		NULLIF ( N.DATO_N, '' ) AS INT \n" 
					+ "	) = O.ID_CATALOGO_VALOR \n" 
					+ "WHERE\n" 
					+ "	L.DATO_F BETWEEN :fechaInicio \n" 
					+ "	AND :fechaFin \n" 
					+ "ORDER BY\n" 
					+ "	A.ID_EXPEDIENTE ASC",
			nativeQuery = true
	)
	List<Object[]> findLastRecordToxico(@Param("fechaInicio") Date fechaInicio, @Param("fechaFin") Date fechaFin);

	/**
	 * Spring Data derives this query from the method name: the words between find and By are
	 * ignored, and IdEquals becomes an equality test on the id property. When nothing matches, the
	 * result is an empty list, not null.
	 */
	List<ExpedienteUmeca> findExpedienteUmecaByIdEquals(Long id);
	
}
