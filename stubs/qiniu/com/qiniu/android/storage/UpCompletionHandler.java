// Stand-in for the Qiniu upload SDK (com.qiniu.android): the calls this app makes, uploading to the stand-in server.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Called on the main thread when an upload ends; response is the host's JSON body, or null. */
public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
