/*
 * Stand-in for the AMap location SDK (a location device service, not served by any registry here),
 * over Android's LocationManager and Geocoder: startLocation
 * takes the last known location of any provider, turns it into an address with the Geocoder and
 * calls the listener once; with no location or no address it calls nothing. After onDestroy it
 * calls nothing.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the options, whereas the AMap client applies them to its location
     * requests.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void onDestroy() {
        listener = null;
    }

    public void startLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && listener != null) {
                        Address address = addresses.get(0);
                        listener.onLocationChanged(new AMapLocation(address.getAdminArea(), address.getLocality(),
                                address.getSubLocality(), address.getAddressLine(0)));
                    }
                    return;
                }
            }
        } catch (Exception e) {
            Log.e("AMapLocationClient", "no location: " + e.getMessage());
        }
    }
}
