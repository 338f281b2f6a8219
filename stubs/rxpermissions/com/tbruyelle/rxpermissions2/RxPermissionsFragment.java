// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2): makes the system permission request and passes on the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private PublishSubject<Boolean> pending;

    /**
     * Asks for the permissions; result gets true if all are granted, then completes.
     */
    void request(String[] permissions, PublishSubject<Boolean> result) {
        pending = result;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request comes back with no results, which counts as denied.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> result = pending;
        pending = null;
        result.onNext(granted);
        result.onComplete();
    }
}
