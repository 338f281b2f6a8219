// Stand-in for the AMap location SDK (com.amap.api.location): the calls this app makes, over the platform's location services.
package com.amap.api.location;

/** Receives the result of a location request on the main thread. */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
