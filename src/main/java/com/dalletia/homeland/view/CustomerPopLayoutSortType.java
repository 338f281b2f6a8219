/*
 * Shows a two-option sort chooser in a popup below an anchor view and highlights whichever option
 * was picked last. The constructor inflates the layout and wires both option rows. A tap stores
 * the option index in isCheck (0 or 1), passes that index to the registered callback, and
 * highlights the tapped row. showAsDropDown repaints both rows from isCheck before showing, so the
 * unpicked row only loses its highlight there. Taps are ignored until setCallBack has supplied a
 * callback.
 */
package com.dalletia.homeland.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletia.homeland.R;

public class CustomerPopLayoutSortType {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Index of the selected option: 0 for the expire row, 1 for the create row. It starts at 0, so
     * the first showing highlights the expire row.
     */
    private int isCheck = 0;
    private PopupWindow mPopupWindow;
    private CallBack mCallBack;
    private LinearLayout expire;
    private LinearLayout create;
    private TextView textExpire;
    private TextView textCreate;

    public CustomerPopLayoutSortType(final Context context) {
        mContext = context;

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.pop_window_customer_device_sorttype, null);
        expire = view.findViewById(R.id.poplayout_tv_group_expire);
        create = view.findViewById(R.id.poplayout_tv_group_create);
        textExpire = view.findViewById(R.id.text_expire);
        textCreate = view.findViewById(R.id.text_create);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        expire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the tap does nothing at all: isCheck and the highlight stay
                // as they were.
                if (null != mCallBack) {
                    isCheck = 0;
                    mCallBack.callBack(0);
                    // Only the tapped row is repainted here. The other row keeps its highlight
                    // until the next showAsDropDown repaints both rows from isCheck.
                    setLineColor(expire, textExpire, mContext, true);
                }
            }
        });
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mCallBack) {
                    isCheck = 1;
                    mCallBack.callBack(1);
                    setLineColor(create, textCreate, context, true);
                }
            }
        });
        // A fully transparent background, so only the inflated layout's own drawables are visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * hasSelect true gives a blue background with white text, and false gives a white background
     * with app blue text. The call is skipped if either view is null.
     */
    protected void setLineColor(LinearLayout lineLayout, TextView textView, Context context, boolean hasSelect) {
        if (null != lineLayout && null != textView) {
            if (hasSelect) {
                lineLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_blue_bg));
                textView.setTextColor(Color.WHITE);
            } else {
                lineLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_white_bg));
                textView.setTextColor(ContextCompat.getColor(context, R.color.app_blue_text));
            }
        }
    }

    public void showAsDropDown(View view) {
        // Repaints both rows from the stored index, so exactly one row appears selected each time
        // the popup opens.
        if (isCheck == 0) {
            setLineColor(expire, textExpire, mContext, true);
            setLineColor(create, textCreate, mContext, false);
        } else {
            setLineColor(create, textCreate, mContext, true);
            setLineColor(expire, textExpire, mContext, false);
        }
        // The offsets are raw pixels: the popup sits 8 px left of and 6 px below the anchor's
        // bottom-left corner.
        mPopupWindow.showAsDropDown(view, -8, 6);
        // Focus and outside touch are set after the window is already showing, so update() is
        // needed to apply them.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Receives the picked option index: 0 for expire, 1 for create.
     */
    public interface CallBack {
        void callBack(int returnType);
    }
}
