/*
 * Extends the list entry ProjectListModel (id, project name, company, status, add time) with the
 * contact's name and mobile, brand, model, agent with its name and mobile, estimated time and
 * remarks. ApiTest creates a project and reads it back through this type, checking project_name
 * from the base class.
 */
package com.yd.upsdyzzb.model;

/**
 * A reported project with every field that createProject sends.
 */
public class ProjectDetailModel extends ProjectListModel {
    private String name;
    private String mobile;
    private String brand;
    private String model;
    /**
     * agent stands apart from agent_name and agent_mobile; nothing here ties the three together.
     */
    private String agent;
    /**
     * The estimated time is a string, so its format is not checked here.
     */
    private String estimate_time;
    private String remarks;
    private String agent_name;
    private String agent_mobile;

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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getEstimate_time() {
        return estimate_time;
    }

    public void setEstimate_time(String estimate_time) {
        this.estimate_time = estimate_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
}
