/*
 * Stand-in for the AMap location SDK (a location device service, not served by any registry here),
 * over Android's LocationManager and Geocoder: called with
 * the location found.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
