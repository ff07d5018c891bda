/*
 * Holds one order for a list; TaskOrderAdapter shows its company, type label, name and add time,
 * and OrderDetailModel extends it with the full order.
 */
package com.yd.upsdyzzb.model;

/**
 * An order in a list: type 1 task, 2 maintenance.
 */
public class TaskOrderModel {
    private String id;
    /**
     * type is an int here while PollingListModel's type is a string; left unset it is 0, which the
     * adapter labels as maintenance.
     */
    private int type;
    private String company_name;
    private String name;
    /**
     * The mobile is kept but not shown in the row.
     */
    private String mobile;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
