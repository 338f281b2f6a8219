// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): the bottom dialog that holds the custom layout and the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Builds a dialog at the bottom of the screen whose content is the layout from setLayoutRes and a
 * row of wheels on the wheel background colour. The wheels go into the ViewGroup of that layout
 * whose android:tag is "wheels"; when it has none, they go below the layout.
 */
public abstract class BasePickerView {

    /** android:tag of the ViewGroup in the custom layout that receives the wheels. */
    public static final String WHEELS_TAG = "wheels";

    protected final PickerOptions options;
    /** The row the subclasses add their wheels to. */
    protected final LinearLayout wheelsView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        View customView = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
        root.addView(customView);

        wheelsView = new LinearLayout(options.context);
        wheelsView.setOrientation(LinearLayout.HORIZONTAL);
        wheelsView.setBackgroundColor(options.bgColorWheel);
        View container = customView.findViewWithTag(WHEELS_TAG);
        ViewGroup parent = container instanceof ViewGroup ? (ViewGroup) container : root;
        parent.addView(wheelsView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        options.customListener.customLayout(customView);
    }

    /**
     * A wheel styled from the options, added to the row with an equal share of its width.
     */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(options.context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setDividerType(options.dividerType);
        wheel.setTextColorCenter(options.textColorCenter);
        wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
