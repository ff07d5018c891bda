/*
 * Holds one record of an order; OrderRecordAdapter shows its type label, engineer name, remarks
 * and add time, and InspectionDetailModel extends it unchanged.
 */
package com.yd.upsdyzzb.model;

/**
 * A record of an order: type "1" an inspection, "2" a repair.
 */
public class PollingListModel {
    private String id;
    /**
     * oid is checked in ApiTest to equal the id of the order the record was created for.
     */
    private String oid;
    /**
     * type is a string, so compare it with "1".equals as the adapter does; a null type reads as a
     * repair there.
     */
    private String type;
    private String eng_uid;
    private String eng_name;
    private String imgs;
    private String remarks;
    /**
     * The reason is held beside the remarks; the adapter shows only the remarks.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEng_uid() {
        return eng_uid;
    }

    public void setEng_uid(String eng_uid) {
        this.eng_uid = eng_uid;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
