// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.io;

import java.util.List;

/**
 * A query message; data carries what the query found.
 */
public class MensajeIOConsultaDTO<T> extends MensajeIODTO {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
