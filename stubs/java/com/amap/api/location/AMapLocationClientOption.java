/*
 * Stand-in for the AMap location SDK (a location device service, not served by any registry here),
 * over Android's LocationManager and Geocoder: the options
 * of a request; the stand-in always takes one last known location.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving, Hight_Accuracy
    }
}
