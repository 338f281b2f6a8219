package com.dalletia.homeland.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows a view as a sheet rising from the bottom of the screen. hide() only hides it, so the next
 * show() brings back the same view in its last state; dismiss() closes it for good.
 */
public class PopupLayout {
    private final Dialog dialog;
    private final View contentView;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupLayout(Context context, View contentView) {
        this.contentView = contentView;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
    }

    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    /**
     * true rounds the top corners of the sheet's white background.
     */
    public void setUseRadius(boolean useRadius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = useRadius ? dp(16) : 0;
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        contentView.setBackground(background);
    }

    /**
     * The sheet's height, in dp when isDp is true, else in pixels.
     */
    public void setHeight(int height, boolean isDp) {
        this.height = isDp ? (int) dp(height) : height;
    }

    public void show() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, contentView.getResources().getDisplayMetrics());
    }
}
