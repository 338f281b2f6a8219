// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the calls this app makes, over the system photo picker.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * An album request. {@link #start} opens the system photo picker from a headless fragment added
 * to the activity and reports the picked photos (at most the count) to the callback.
 */
public class AlbumBuilder {

    private static final String TAG = "com.huantansheng.easyphotos.AlbumFragment";

    private final FragmentActivity activity;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The most photos the user may pick. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The stand-in album has no puzzle menu. */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** The stand-in album has no clean menu. */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public void start(SelectCallback callback) {
        AlbumFragment fragment = new AlbumFragment();
        fragment.count = count;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    /** Starts the picker when created and removes itself once the result is delivered. */
    public static class AlbumFragment extends Fragment {

        private static final int REQUEST_PICK = 1;

        int count;
        SelectCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_PICK)
                        .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if (count > 1) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(intent, REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount() && photos.size() < count; i++) {
                        photos.add(new Photo(clipData.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    photos.add(new Photo(data.getData()));
                }
            }
            if (photos.isEmpty()) {
                callback.onCancel();
            } else {
                callback.onResult(photos, false);
            }
        }
    }
}
