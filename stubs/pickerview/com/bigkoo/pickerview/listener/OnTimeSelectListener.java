// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview): receives the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * date is the wheels' day; v may be null.
     */
    void onTimeSelect(Date date, View v);
}
