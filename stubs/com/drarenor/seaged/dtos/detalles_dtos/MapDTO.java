// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Map;

/**
 * The values of a diligencia by key: "expediente", "pantalla", "id" and one per screen attribute.
 */
public class MapDTO extends BaseDTO {

    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * One line for the event log: type, id, expediente and screen of the diligencia.
     */
    public String toCSVEvent() {
        return "Diligencia," + data.get("id") + "," + data.get("expediente") + "," + data.get("pantalla");
    }
}
