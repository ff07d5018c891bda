/*
 * Holds one reported project for a list; ProjectDetailModel extends it with the fields of a full
 * report, so a detail can stand where a list entry is expected.
 */
package com.yd.upsdyzzb.model;

/**
 * A reported project in a list.
 */
public class ProjectListModel {
    private String id;
    private String project_name;
    private String company_name;
    /**
     * status is the only int field and its values are not defined in this class; left unset it is
     * 0, Java's default.
     */
    private int status;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
