// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview): hands the caller the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /**
     * Called once when the picker is built, with the view inflated from setLayoutRes.
     */
    void customLayout(View v);
}
