-- Schema of the UMECA module and of the parts of the platform that it uses. Applied at every start:
-- every statement may run again.
CREATE SCHEMA IF NOT EXISTS umecas;
SET search_path TO umecas, public;
CREATE EXTENSION IF NOT EXISTS unaccent SCHEMA public;

CREATE TABLE IF NOT EXISTS sct_catalogo_valor (
    id_catalogo_valor BIGINT PRIMARY KEY,
    id_catalogo VARCHAR(50),
    nombre VARCHAR(250),
    valor VARCHAR(250),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sct_delito (
    id_delito BIGINT PRIMARY KEY,
    nombre VARCHAR(250),
    id_io BIGINT,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sct_colonia (
    id_colonia BIGINT PRIMARY KEY,
    nombre VARCHAR(250),
    id_io BIGINT,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sct_pantalla (
    id_pantalla VARCHAR(20) PRIMARY KEY,
    nombre VARCHAR(250),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

-- plantilla maps each key of the translated message to the key of the source message that it takes.

CREATE TABLE IF NOT EXISTS sct_traductor (
    id_traductor BIGINT PRIMARY KEY,
    id_tipo_solicitud BIGINT NOT NULL,
    plantilla TEXT NOT NULL
);

CREATE TABLE IF NOT EXISTS sdt_rol (
    id_rol BIGSERIAL PRIMARY KEY,
    name VARCHAR(100) NOT NULL UNIQUE,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_usuario (
    id_usuario BIGSERIAL PRIMARY KEY,
    username VARCHAR(100) NOT NULL UNIQUE,
    password VARCHAR(100) NOT NULL,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_usuario_rol (
    id_usuario BIGINT NOT NULL REFERENCES sdt_usuario (id_usuario),
    id_rol BIGINT NOT NULL REFERENCES sdt_rol (id_rol),
    PRIMARY KEY (id_usuario, id_rol)
);

CREATE TABLE IF NOT EXISTS sdt_expediente (
    id_expediente BIGSERIAL PRIMARY KEY,
    folio_interno VARCHAR(50),
    folio_externo VARCHAR(100),
    estatus VARCHAR(50),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

-- partido_judicial holds the id of a value of catalog UMECAT00121 as text; id_partido_judicial is that
-- id as a number. fecha_recepcion is kept as text (YYYY-MM-DD HH24:MI:SS...).

CREATE TABLE IF NOT EXISTS udt_expediente_umeca (
    id_expediente BIGINT PRIMARY KEY REFERENCES sdt_expediente (id_expediente),
    tipo_expediente VARCHAR(50),
    id_solicitud_io VARCHAR(100),
    path_ecm VARCHAR(500),
    path_documento VARCHAR(500),
    carpeta_digital VARCHAR(100),
    imagen_imputado TEXT,
    fecha_recepcion VARCHAR(40),
    partido_judicial VARCHAR(20),
    id_partido_judicial BIGINT GENERATED ALWAYS AS (CAST(NULLIF(partido_judicial, '') AS BIGINT)) STORED,
    id_tipo_obligacion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_origen_solicitud BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_tipo_entrevista BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor)
);

CREATE TABLE IF NOT EXISTS sdt_persona_expediente (
    id_persona_expediente BIGSERIAL PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    nombre VARCHAR(100),
    paterno VARCHAR(100),
    materno VARCHAR(100),
    curp VARCHAR(20),
    fecha_nacimiento DATE,
    alias_nombre_persona VARCHAR(250),
    id_religion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_familia_linguistica BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_lengua_indigena BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_habla_espaniol BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_identificacion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_nacionalidad BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_pais_nacimiento BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_estado_nacimiento BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_municipio_nacimiento BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_interprete BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_sexo BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_escolaridad BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_ocupacion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_estado_civil BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_grupo_etnico BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_alfabetismo BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_adiccion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_estado_psicofisico BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_tipo_interviniente BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_tipo_detencion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_tipo_reincidencia BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_cereso BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS udt_persona_expediente_umeca (
    id_persona_expediente BIGINT PRIMARY KEY REFERENCES sdt_persona_expediente (id_persona_expediente),
    telefono_fijo VARCHAR(50),
    telefono_movil VARCHAR(50),
    cedula_profesional VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS sdt_lugar_expediente (
    id_lugar_expediente BIGSERIAL PRIMARY KEY,
    id_persona_expediente BIGINT REFERENCES sdt_persona_expediente (id_persona_expediente),
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    id_colonia BIGINT REFERENCES sct_colonia (id_colonia),
    calle VARCHAR(250),
    numero VARCHAR(50),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_delito_expediente (
    id_delito_expediente BIGSERIAL PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    id_delito BIGINT REFERENCES sct_delito (id_delito),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_asignacion (
    id_asignacion BIGSERIAL PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    usuario_asignado VARCHAR(100),
    usuario_propietario VARCHAR(100),
    fecha_asignacion TIMESTAMP,
    vigente BOOLEAN,
    id_rol_asignado BIGINT REFERENCES sdt_rol (id_rol),
    id_rol_propietario BIGINT REFERENCES sdt_rol (id_rol),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_relacion_expediente (
    id_relacion_expediente BIGSERIAL PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    id_expediente_relacionado BIGINT REFERENCES sdt_expediente (id_expediente),
    tipo_relacion VARCHAR(100),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

-- campoedit: whether the condicion may still be edited; a new set of lineamientos closes the earlier ones.

CREATE TABLE IF NOT EXISTS udt_condicion_expediente (
    id_condicion_expediente BIGINT PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    lineamiento TEXT,
    id_condicion BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    cumplimiento VARCHAR(100),
    observaciones TEXT,
    campoedit BOOLEAN NOT NULL DEFAULT TRUE,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS udt_documento_umeca (
    id_documento BIGSERIAL PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    nombre VARCHAR(250),
    observaciones TEXT,
    content_type VARCHAR(100),
    name_ecm VARCHAR(250),
    extension VARCHAR(20),
    tipo VARCHAR(50),
    uuid_ecm VARCHAR(250),
    path_ecm VARCHAR(500),
    compartido BOOLEAN,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_diligencia (
    id_diligencia BIGSERIAL PRIMARY KEY,
    id_expediente BIGINT REFERENCES sdt_expediente (id_expediente),
    id_pantalla VARCHAR(20) REFERENCES sct_pantalla (id_pantalla),
    id_solicitud_io VARCHAR(100),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS smt_diligencia_valor (
    id_diligencia BIGINT NOT NULL REFERENCES sdt_diligencia (id_diligencia),
    id_pantalla_atributo VARCHAR(20) NOT NULL,
    registro INTEGER NOT NULL,
    dato_c VARCHAR(4000),
    dato_n VARCHAR(100),
    dato_f TIMESTAMP,
    dato_t TEXT,
    registro_padre BIGINT,
    PRIMARY KEY (id_diligencia, id_pantalla_atributo, registro)
);

CREATE TABLE IF NOT EXISTS sdt_doc_diligencia (
    id_doc_diligencia BIGSERIAL PRIMARY KEY,
    id_diligencia BIGINT REFERENCES sdt_diligencia (id_diligencia),
    content_type VARCHAR(100),
    name_ecm VARCHAR(250),
    extension VARCHAR(20),
    tipo VARCHAR(50),
    uuid_ecm VARCHAR(250),
    path_ecm VARCHAR(500),
    compartido BOOLEAN,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS udt_firma (
    id_firma BIGSERIAL PRIMARY KEY,
    id_diligencia BIGINT REFERENCES sdt_diligencia (id_diligencia),
    fecha_inicio TIMESTAMP,
    presento BOOLEAN,
    orden INTEGER,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_mensaje_io (
    id_mensaje_io VARCHAR(100) PRIMARY KEY,
    id_origen BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_destino BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    id_tipo_mensaje BIGINT,
    id_tipo_solicitud BIGINT,
    id_cat_tipo_solicitud BIGINT REFERENCES sct_catalogo_valor (id_catalogo_valor),
    mensaje TEXT,
    id_solicitud_padre VARCHAR(100),
    path_ecm VARCHAR(500),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

CREATE TABLE IF NOT EXISTS sdt_documento_io (
    id_documento_io BIGSERIAL PRIMARY KEY,
    id_mensaje_io VARCHAR(100) NOT NULL REFERENCES sdt_mensaje_io (id_mensaje_io),
    uuid_ecm VARCHAR(250),
    name_ecm VARCHAR(250),
    extension VARCHAR(20),
    content_type VARCHAR(100),
    contenido TEXT,
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);

-- id_diligencia is compared with text by the queries of EstatusSolicitudIORepository.

CREATE TABLE IF NOT EXISTS sdt_estatus_solicitud_io (
    id_estatus_solicitud_io BIGSERIAL PRIMARY KEY,
    id_solicitud_io VARCHAR(100) UNIQUE,
    estatus_recepcion VARCHAR(50),
    estatus_envio VARCHAR(50),
    id_expediente BIGINT,
    id_diligencia VARCHAR(20),
    created TIMESTAMP,
    updated TIMESTAMP,
    created_by VARCHAR(100),
    updated_by VARCHAR(100),
    activo BOOLEAN
);


CREATE SEQUENCE IF NOT EXISTS condicion_expediente;
CREATE SEQUENCE IF NOT EXISTS fge_seq;
CREATE SEQUENCE IF NOT EXISTS pjea_seq;
CREATE SEQUENCE IF NOT EXISTS idapea_seq;
CREATE SEQUENCE IF NOT EXISTS odajavod_seq;
CREATE SEQUENCE IF NOT EXISTS ssp_seq;

-- Catalog values that the code names: the operators of the interoperability hub (1-6, as in
-- OperadoresEnum), the tipos interviniente (9, 10), the origen 17 whose tipo entrevista is 24, the
-- partidos judiciales (18-22, catalog UMECAT00121) and the compliance value 183.
INSERT INTO sct_catalogo_valor (id_catalogo_valor, id_catalogo, nombre, valor, activo) VALUES
    (1, 'UMECAT_OPERADOR', 'FGE', 'FGE', TRUE),
    (2, 'UMECAT_OPERADOR', 'PJEA', 'PJEA', TRUE),
    (3, 'UMECAT_OPERADOR', 'UMECAS', 'UMECAS', TRUE),
    (4, 'UMECAT_OPERADOR', 'IDAPEA', 'IDAPEA', TRUE),
    (5, 'UMECAT_OPERADOR', 'ODAJAVOD', 'ODAJAVOD', TRUE),
    (6, 'UMECAT_OPERADOR', 'SSP', 'SSP', TRUE),
    (9, 'UMECAT_TIPO_INTERVINIENTE', 'Imputado', 'Imputado', TRUE),
    (10, 'UMECAT_TIPO_INTERVINIENTE', 'Víctima', 'Víctima', TRUE),
    (17, 'UMECAT_ORIGEN_SOLICITUD', 'Evaluación de riesgos', 'Evaluación de riesgos', TRUE),
    (18, 'UMECAT00121', 'Primer Partido Judicial', 'Primer Partido Judicial', TRUE),
    (19, 'UMECAT00121', 'Segundo Partido Judicial', 'Segundo Partido Judicial', TRUE),
    (20, 'UMECAT00121', 'Tercer Partido Judicial', 'Tercer Partido Judicial', TRUE),
    (21, 'UMECAT00121', 'Cuarto Partido Judicial', 'Cuarto Partido Judicial', TRUE),
    (22, 'UMECAT00121', 'Otro Partido Judicial', 'Otro Partido Judicial', TRUE),
    (24, 'UMECAT_TIPO_ENTREVISTA', 'Entrevista de evaluación de riesgos', 'Entrevista de evaluación de riesgos', TRUE),
    (183, 'UMECAT_CUMPLIMIENTO', 'Cumplimiento', 'Cumplimiento', TRUE)
ON CONFLICT (id_catalogo_valor) DO NOTHING;

-- The screens whose diligencias the code creates, answers or reports.
INSERT INTO sct_pantalla (id_pantalla, nombre, activo) VALUES
    ('UMEPAN00141', 'Reporte de cumplimiento', TRUE),
    ('UMEPAN00241', 'Opinión técnica', TRUE),
    ('UMEPAN00261', 'Opinión técnica de evaluación previa', TRUE),
    ('UMEPAN00341', 'Exámenes toxicológicos', TRUE),
    ('UMEPAN00381', 'Otras solicitudes del PJEA', TRUE),
    ('UMEPAN00383', 'Solicitud al PJEA', TRUE),
    ('UMEPAN00384', 'Solicitud a la FGE', TRUE),
    ('UMEPAN00401', 'Otras solicitudes de la FGE', TRUE)
ON CONFLICT (id_pantalla) DO NOTHING;

-- The translators that RespuestaPJEAServiceImpl names, one per request type.
INSERT INTO sct_traductor (id_traductor, id_tipo_solicitud, plantilla) VALUES
    (2390, 2390, '{"numeroCarpetaUEMCSA": "numeroCarpetaUEMCSA", "estatus": "estatus", "estatusFinalizado": "estatusFinalizado", "observaciones": "mensaje", "fechaRespuesta": "fechaRespuesta"}'),
    (2391, 2391, '{"numeroCarpetaUEMCSA": "numeroCarpetaUEMCSA", "estatus": "estatus", "estatusFinalizado": "estatusFinalizado", "observaciones": "mensaje", "fechaRespuesta": "fechaRespuesta"}'),
    (2398, 2398, '{"numeroCarpetaUEMCSA": "numeroCarpetaUEMCSA", "estatus": "estatus", "estatusFinalizado": "estatusFinalizado", "observaciones": "mensaje", "fechaRespuesta": "fechaRespuesta"}'),
    (2416, 2416, '{"numeroCarpetaUEMCSA": "numeroCarpetaUEMCSA", "estatus": "estatus", "estatusFinalizado": "estatusFinalizado", "observaciones": "mensaje", "fechaRespuesta": "fechaRespuesta"}'),
    (2436, 2436, '{"numeroCarpetaUEMCSA": "numeroCarpetaUEMCSA", "estatus": "estatus", "estatusFinalizado": "estatusFinalizado", "observaciones": "mensaje", "fechaRespuesta": "fechaRespuesta"}')
ON CONFLICT (id_traductor) DO NOTHING;

-- The user that expedientes are assigned to when none is given, with its role. Its password is
-- the hash of a value that nobody keeps: set one through UsuarioUmecaUpdateServiceImpl.
INSERT INTO sdt_rol (name, activo) VALUES ('ADMINISTRADOR', TRUE) ON CONFLICT (name) DO NOTHING;
INSERT INTO sdt_usuario (username, password, activo)
    VALUES ('administrador', '$2a$10$9cTNClpqxlTgfRDmj0QdrOrSLstInmEe2edp9DSjgH9tYO2GQooli', TRUE)
    ON CONFLICT (username) DO NOTHING;
INSERT INTO sdt_usuario_rol (id_usuario, id_rol)
    SELECT u.id_usuario, r.id_rol FROM sdt_usuario u, sdt_rol r WHERE u.username = 'administrador' AND r.name = 'ADMINISTRADOR'
    ON CONFLICT (id_usuario, id_rol) DO NOTHING;
