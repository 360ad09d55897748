/*
 * Answers an IO search message by turning its key/value parameters into a paged search filter and
 * putting the first page of results back on the same message. The five text parameters are read
 * from the message map and copied into a BuscadorIOFiltro. The filter goes to the page service,
 * and the page content becomes the message data. The incoming object is changed and returned, not
 * copied.
 */
package mx.gob.qualario.umecas.services.list.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIOConsultaDTO;

import java.util.List;
import java.util.Map;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.filters.BuscadorIOFiltro;
import mx.gob.qualario.umecas.services.list.BuscadorImputadoIOBusinessService;
import mx.gob.qualario.umecas.services.list.BuscadorImputadosIOListService;
import mx.gob.qualario.umecas.services.pages.BuscadorIOPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class BuscadorImputadoIOBusinessServiceImpl implements BuscadorImputadoIOBusinessService {
    @Autowired
    BuscadorImputadosIOListService buscadorListService;
    @Autowired
    BuscadorIOPageService buscadorPageService;

    @Override
    public MensajeIOConsultaDTO<BuscadorIODTO> processBusiness(MensajeIOConsultaDTO<BuscadorIODTO> businessObject)
            throws GlobalException {
        Map<String, Object> parametrosConsulta = businessObject.getMensaje();
        // ObjectUtils.isEmpty treats a missing key, a null value and an empty string alike, so
        // each becomes null in the filter. The same holds for the four lines below. A non-empty
        // value must be a String, or the cast throws ClassCastException.
        String nombre = ObjectUtils.isEmpty(parametrosConsulta.get("nombre")) ? null : (String) parametrosConsulta.get("nombre");
        String paterno = ObjectUtils.isEmpty(parametrosConsulta.get("paterno")) ? null : (String) parametrosConsulta.get("paterno");
        String materno = ObjectUtils.isEmpty(parametrosConsulta.get("materno")) ? null : (String) parametrosConsulta.get("materno");
        String curp = ObjectUtils.isEmpty(parametrosConsulta.get("curp")) ? null : (String) parametrosConsulta.get("curp");
        String folioExterno = ObjectUtils.isEmpty(parametrosConsulta.get("folioExterno")) ? null : (String) parametrosConsulta.get("folioExterno");
        BuscadorIOFiltro filtro = new BuscadorIOFiltro();
        filtro.setNombre(nombre);
        filtro.setPaterno(paterno);
        filtro.setMaterno(materno);
        filtro.setCurp(curp);
        // folioExterno is searched through the filter's nuc field.
        filtro.setNuc(folioExterno);
        // Fixed to one page: the first 100 matches ordered by created, newest first. Matches
        // beyond the first 100 are not returned.
        filtro.setSize(100);
        filtro.setPage(0);
        filtro.setOrder("created");
        filtro.setSort("DESC");
        // The returned list replaces any data already on the message.
        List<BuscadorIODTO> list = buscadorPageService.page(filtro).getContent();
        businessObject.setData(list);
        return businessObject;
    }
}
