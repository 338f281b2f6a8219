// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview): receives the chosen wheel positions.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Positions of the first, second and third wheel; a wheel the picker does not have gives 0.
     * v may be null.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
