/*
 * Holds one settlement application: its id, an order id, the reason and the add time;
 * RepairsAdapter shows only the reason and the add time.
 */
package com.yd.upsdyzzb.model;

/**
 * A settlement application of the signed-in user.
 */
public class RepairsListModel {
    private String id;
    /**
     * oid is carried but not shown by RepairsAdapter.
     */
    private String oid;
    private String reason;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
