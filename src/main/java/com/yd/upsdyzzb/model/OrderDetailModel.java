/*
 * Extends TaskOrderModel's list fields (id, type, company, contact, mobile, add time) with the
 * rest of an order: engineer, check flag, polling date, address parts, agent, photos, remarks and
 * two nested lists. Its products are ProductModel rows and its records are PollingListModel
 * entries, the same type OrderRecordAdapter shows, so the records list can back that adapter
 * directly.
 */
package com.yd.upsdyzzb.model;

import java.util.List;

/**
 * An order with every field that createOrder sends, its products and its records.
 */
public class OrderDetailModel extends TaskOrderModel {
    /**
     * The engineer's id and name are separate strings; nothing here keeps them consistent.
     */
    private String eng_uid;
    private String eng_name;
    /**
     * is_check is a string rather than a boolean or int, and its allowed values are not fixed
     * here.
     */
    private String is_check;
    private String guarantee_time;
    private String province;
    private String city;
    private String district;
    /**
     * The address is split into province, city, district and street text, each stored and returned
     * unchanged.
     */
    private String address;
    private String agent;
    private String agent_name;
    private String agent_mobile;
    /**
     * imgs is held as one String, not a list.
     */
    private String imgs;
    private String remarks;
    /**
     * Either list stays null until set, and the getters return the stored list itself, so a caller
     * that changes it changes the model.
     */
    private List<ProductModel> product;
    private List<PollingListModel> records;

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

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getGuarantee_time() {
        return guarantee_time;
    }

    public void setGuarantee_time(String guarantee_time) {
        this.guarantee_time = guarantee_time;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_mobile() {
        return agent_mobile;
    }

    public void setAgent_mobile(String agent_mobile) {
        this.agent_mobile = agent_mobile;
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

    public List<ProductModel> getProduct() {
        return product;
    }

    public void setProduct(List<ProductModel> product) {
        this.product = product;
    }

    public List<PollingListModel> getRecords() {
        return records;
    }

    public void setRecords(List<PollingListModel> records) {
        this.records = records;
    }
}
