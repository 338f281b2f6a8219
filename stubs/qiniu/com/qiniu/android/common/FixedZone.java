// Stand-in for the Qiniu upload SDK (com.qiniu.android): the calls this app makes, uploading to the stand-in server.
package com.qiniu.android.common;

/** A fixed list of upload hosts. */
public class FixedZone {

    /** The upload host of the zone the app uses: here the stand-in server on this machine. */
    public static final String[] arrayzone2 = new String[]{
            "http://127.0.0.1:" + System.getProperty("homeland.port", "8080") + "/qiniu"};

    private final String[] upDomains;

    public FixedZone(String[] upDomains) {
        this.upDomains = upDomains;
    }

    /** The first upload host. */
    public String upHost() {
        return upDomains[0];
    }
}
