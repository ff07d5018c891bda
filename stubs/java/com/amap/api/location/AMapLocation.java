/*
 * Stand-in for the AMap location SDK (a location device service, not served by any registry here),
 * over Android's LocationManager and Geocoder: a place as
 * province, city, district and full address; a missing part is empty.
 */
package com.amap.api.location;

public class AMapLocation {
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    public AMapLocation(String province, String city, String district, String address) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
        this.address = address == null ? "" : address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
