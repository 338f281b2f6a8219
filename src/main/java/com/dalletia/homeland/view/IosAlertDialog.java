/*
 * Builds a fixed-width custom alert dialog from a shared layout with a title, a message and
 * cancel/confirm buttons, shows it, and returns it. Both overloads take the same steps in the same
 * order. They create the dialog, block back-key cancelling and fill the inflated view. They wire
 * each button to the caller's listener with the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE,
 * then show the dialog and set outside-touch, width and content view. Button taps do not dismiss
 * the dialog themselves, so the listeners must do that. Both methods are static synchronized, so
 * concurrent calls run one at a time.
 */
package com.dalletia.homeland.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletia.homeland.R;
import com.zzhoujay.richtext.RichText;

/**
 * 自定义提示工具类
 *
 */
public class IosAlertDialog {

    /**
     * @param context 上下文
     * @param title 标题文字(为空时不显示)
     * @param content 提示内容文字
     * @param cancel 取消文字(为空时不显示)
     * @param sure 确定文字
     * @param flag 触摸外面是否可以消失
     * @param hidecancel 是否隐藏取消按钮
     * @param clicksureflag 内容是否按html显示
     * @return AlertDialog
     */
    public synchronized static AlertDialog showDialog(Context context, String title, String content, String cancel, String sure, boolean flag, boolean hidecancel, boolean clicksureflag, final DialogInterface.OnClickListener cancleListener, final DialogInterface.OnClickListener sureListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final AlertDialog dialogFinal = dialog;
        //不可通过返回键取消
        dialog.setCancelable(false);
        // The view is inflated without a parent because it is attached later through
        // setContentView.
        View view = View.inflate(context, R.layout.common_controls_dialog_alert, null);
        TextView tv_title = view.findViewById(R.id.tv_alert_title);
        TextView tv_content = view.findViewById(R.id.tv_alert_content);
        Button btn_cancel = view.findViewById(R.id.btn_alert_cancel);
        Button btn_sure = view.findViewById(R.id.btn_alert_ok);
        View line = view.findViewById(R.id.v_alert_line);
        //标题为空，隐藏
        if (TextUtils.isEmpty(title))
            tv_title.setVisibility(View.GONE);
        else
            tv_title.setText(title);
        // With clicksureflag set, the content is parsed as HTML by RichText and rendered into
        // tv_content. Otherwise it is set as plain text, with null shown as empty.
        if (clicksureflag) {
            RichText.fromHtml(content).singleLoad(false).into(tv_content);
        } else {
            tv_content.setText(TextUtils.isEmpty(content) ? "" : content);
        }
        //取消为空，隐藏
        if (TextUtils.isEmpty(cancel)) {
            btn_cancel.setVisibility(View.GONE);
            // The divider between the buttons is hidden only when the cancel text is empty. Hiding
            // the button through hidecancel alone leaves the divider visible.
            line.setVisibility(View.GONE);
        } else {
            btn_cancel.setText(cancel);
        }
        // This hides the cancel button even when cancel text was given.
        if (hidecancel) {
            btn_cancel.setVisibility(View.GONE);
        }
        //确定为空，显示默认的确定
        btn_sure.setText(TextUtils.isEmpty(sure) ? "确定" : sure);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null cancleListener is
                // required whenever the cancel button is visible. The same holds for sureListener.
                cancleListener.onClick(dialogFinal, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureListener.onClick(dialogFinal, DialogInterface.BUTTON_POSITIVE);
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The window layout and setContentView come after show(), because AlertDialog builds its
        // own default content when first shown. Setting the custom view afterwards replaces that
        // content. The width is 295 dp converted to pixels by dip2px, and the height wraps the
        // content.
        dialog.show();
        //true 为点击外部关闭弹出框，false为不关闭，默认为不关闭
        dialog.setCanceledOnTouchOutside(flag);
        //设置宽度
        dialog.getWindow().setLayout(dip2px(context, 295), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * A variant that always keeps both buttons with the labels from the layout and never renders
     * HTML. textcolor is a color resource id for the confirm text, or -1 to keep the layout's
     * color.
     */
    public synchronized static AlertDialog showDialog(Context context, String title, String content, boolean flag, int textcolor, final DialogInterface.OnClickListener cancleListener, final DialogInterface.OnClickListener sureListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final AlertDialog dialogFinal = dialog;
        //不可通过返回键取消
        dialog.setCancelable(false);
        View view = View.inflate(context, R.layout.common_controls_dialog_alert, null);
        TextView tv_title = view.findViewById(R.id.tv_alert_title);
        TextView tv_content = view.findViewById(R.id.tv_alert_content);
        Button btn_cancel = view.findViewById(R.id.btn_alert_cancel);
        Button btn_sure = view.findViewById(R.id.btn_alert_ok);
        View line = view.findViewById(R.id.v_alert_line);
        //标题为空，隐藏
        if (TextUtils.isEmpty(title))
            tv_title.setVisibility(View.GONE);
        else
            tv_title.setText(title);
        // -1 is the marker for leaving the confirm button's color unchanged. Any other value is
        // resolved as a color resource.
        if (textcolor != -1) {
            btn_sure.setTextColor(ContextCompat.getColor(context, textcolor));
        }
        tv_content.setText(TextUtils.isEmpty(content) ? "" : content);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleListener.onClick(dialogFinal, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureListener.onClick(dialogFinal, DialogInterface.BUTTON_POSITIVE);
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        //true 为点击外部关闭弹出框，false为不关闭，默认为不关闭
        dialog.setCanceledOnTouchOutside(flag);
        //设置宽度
        dialog.getWindow().setLayout(dip2px(context, 295), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density. The 0.5 added before the int
     * cast rounds to the nearest pixel, for example 295 dp at density 1.5 gives 442.5 + 0.5 = 443.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
