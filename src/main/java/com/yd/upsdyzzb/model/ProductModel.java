/*
 * Holds one product line of an order, the element type of OrderDetailModel's product list; every
 * field is a string with plain accessors and no checks.
 */
package com.yd.upsdyzzb.model;

/**
 * A product of an order: brand ids and names, model, number and serial number.
 */
public class ProductModel {
    /**
     * brand and brand_name are set apart; nothing here keeps them in step.
     */
    private String brand;
    private String brand_name;
    private String model;
    /**
     * number is a string, so nothing here checks that it is numeric.
     */
    private String number;
    private String serial_number;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }
}
