// Stand-in for the AMap location SDK (com.amap.api.location): the calls this app makes, over the platform's location services.
package com.amap.api.location;

import android.location.Location;

/**
 * A location result: a fix with its province, city and district when the error code is 0,
 * otherwise an error code and its description.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo;
    private String province;
    private String city;
    private String district;

    /** A failed result. */
    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** A successful result (error code 0) for the fix and its address names. */
    AMapLocation(Location fix, String province, String city, String district) {
        super(fix);
        this.errorInfo = "success";
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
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
}
