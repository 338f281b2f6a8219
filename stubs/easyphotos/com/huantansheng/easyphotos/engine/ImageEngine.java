// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the calls this app makes, over the system photo picker.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads images for the album; the app provides it (with Glide). */
public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
