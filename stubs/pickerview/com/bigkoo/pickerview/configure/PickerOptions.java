// Stand-in for Android-PickerView's picker settings (com.bigkoo.pickerview): what the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Filled by OptionsPickerBuilder / TimePickerBuilder and read by the picker views.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Layout inflated at the top of the dialog; customListener gets it after inflation. */
    public int layoutRes;
    public CustomListener customListener;

    /** Text size of the wheels, in sp. */
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int textColorCenter = 0xFF2A2A2A;
    /** Background behind the wheels. */
    public int bgColorWheel = Color.WHITE;

    /** Time picker only: the preset date and the range the wheels keep to. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Time picker only: which of year, month, day, hour, minute, second have a wheel. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** Time picker only: the text after year, month, day, hour, minute, second. */
    public String[] labels;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
