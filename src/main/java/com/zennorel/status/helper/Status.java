package com.zennorel.status.helper;

/**
 * One row of a status table (status_id, cat_id, status, favourite as 0 or 1).
 */
public class Status {
    private int cat_id;
    private int status_id;
    private String status;
    private int favourite;

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }
}
