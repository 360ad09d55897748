/*
 * Create service contract for ExpedienteUmeca entities built from ExpedienteUmecaDTO; it declares
 * nothing of its own.
 */
package mx.gob.qualario.umecas.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

public interface ExpedienteUmecasCreateService extends CreateService<ExpedienteUmecaDTO, ExpedienteUmeca> {
}
