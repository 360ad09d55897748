// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.models.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Audit data that every DTO carries. Properties that a DTO does not know are ignored when a
 * message is read into it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseDTO {

    private Date created;
    private Date updated;
    private String createdBy;
    private String updatedBy;

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
