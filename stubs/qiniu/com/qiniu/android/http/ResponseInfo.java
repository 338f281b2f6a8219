// Stand-in for the Qiniu upload SDK (com.qiniu.android): the calls this app makes, uploading to the stand-in server.
package com.qiniu.android.http;

/** The outcome of an upload: the HTTP status (-1 when no answer came) and the error, if any. */
public class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** Whether the upload host answered 200 with no error. */
    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
