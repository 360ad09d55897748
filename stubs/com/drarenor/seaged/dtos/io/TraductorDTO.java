// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.io;

import org.json.JSONObject;

/**
 * A translator of messages: plantilla is a JSON object whose keys are the target keys and whose
 * values name the source keys they take.
 */
public class TraductorDTO {

    private Long id;
    private String plantilla;
    private String source;
    private JSONObject target;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPlantilla() {
        return plantilla;
    }

    public void setPlantilla(String plantilla) {
        this.plantilla = plantilla;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public JSONObject getTarget() {
        return target;
    }

    public void setTarget(JSONObject target) {
        this.target = target;
    }
}
