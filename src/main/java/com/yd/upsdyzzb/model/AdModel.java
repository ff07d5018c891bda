package com.yd.upsdyzzb.model;

/**
 * An ad position: its type, its mode ("101": the ad SDK's) and the SDK's code id.
 */
public class AdModel {
    /**
     * adTypeId is an int, so it reads 0 until set. adMode is a string code, and "101" marks a
     * position whose SDK id is in codeId.
     */
    private int adTypeId;
    private String adMode;
    private String codeId;

    public int getAdTypeId() {
        return adTypeId;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    public String getAdMode() {
        return adMode;
    }

    public void setAdMode(String adMode) {
        this.adMode = adMode;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}
