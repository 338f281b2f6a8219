// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the calls this app makes, over the system photo picker.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** A picked photo. */
public class Photo {

    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
