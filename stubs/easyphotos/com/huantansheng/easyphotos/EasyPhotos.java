// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the calls this app makes, over the system photo picker.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * Starts building an album request from the activity. The stand-in album is the system
     * picker: it has no camera entry and shows no grid, so isShowCamera, useWidth and the image
     * engine are not used.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
