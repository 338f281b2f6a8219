// Stand-in for the Qiniu upload SDK (com.qiniu.android): the calls this app makes, uploading to the stand-in server.
package com.qiniu.android.storage;

/** Per-upload options; the app passes none. */
public class UploadOptions {
}
