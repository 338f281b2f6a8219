/*
 * A bottom-tab view that inflates an icon-and-label layout and swaps icon, text, text color and
 * background between a normal and a selected look read from XML attributes. That look is applied
 * by the constructor taking attributes, which also finds the child views the other methods write
 * to. setSelected keeps its own flag and restyles the children, while setTextViewText and
 * setImageResource change the shown content directly.
 */
package com.dalletia.homeland.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletia.homeland.R;

public class ImageButton extends LinearLayout {
    /**
     * Kept apart from the View's built-in selected state: setSelected below does not call super,
     * so drawable-state selectors on this view are not updated.
     */
    private boolean selected = false;
    private int normalColor, selectedColor;
    private Drawable normalIcon, selectedIcon;
    private CharSequence normalText, selectedText;
    private int normalBg,textSize,background;
    private ImageView imageView;
    private TextView textView;
    private LinearLayout lineItem;

    public ImageButton(Context context) {
        super(context);
    }

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_controls_image_button, this);
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.common_bottom);
        // 底部标签样式
        this.normalText = style.getText(R.styleable.common_bottom_ibText);
        this.selectedText = style.getText(R.styleable.common_bottom_ibSelectedText);
        this.normalIcon = style.getDrawable(R.styleable.common_bottom_ibNormalIcon);
        this.selectedIcon = style.getDrawable(R.styleable.common_bottom_ibSelectedIcon);

        // Attributes left out of the XML fall back to white text, blue selected text and blue
        // backgrounds; getText and getDrawable give null when absent, which shows empty text or no
        // icon.
        this.normalColor = style.getColor(R.styleable.common_bottom_ibTextColor, Color.WHITE);
        this.selectedColor = style.getColor(R.styleable.common_bottom_ibSelectedTextColor, Color.BLUE);
        // Read as an integer and passed to TextView.setTextSize(float), which treats the value as
        // sp, so the default 14 means 14sp.
        this.textSize=style.getInt(R.styleable.common_bottom_ibTextSize,14);
        this.background=style.getColor(R.styleable.common_bottom_ibSelectedBackground,Color.BLUE);
        this.normalBg=style.getColor(R.styleable.common_bottom_ibNormalBackground,Color.BLUE);
        style.recycle();
        imageView = findViewById(R.id.image_button_icon);
        textView = findViewById(R.id.image_button_text);
        lineItem=findViewById(R.id.line_item);

        imageView.setImageDrawable(normalIcon);
        textView.setText(normalText);
        textView.setTextColor(normalColor);
        textView.setTextSize(textSize);
        lineItem.setBackgroundColor(normalBg);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        // Returns early when the state is unchanged; since the flag starts false, a first
        // setSelected(false) leaves the constructor's styling untouched.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        if (this.selected) {
            imageView.setImageDrawable(selectedIcon);
            textView.setText(selectedText);
            textView.setTextColor(selectedColor);
            // Selected uses a drawable resource. Normal falls back to the flat color normalBg.
            lineItem.setBackground(ContextCompat.getDrawable(this.getContext(),R.mipmap.ic_btn_all_bg));
        } else {
            imageView.setImageDrawable(normalIcon);
            textView.setText(normalText);
            textView.setTextColor(normalColor);
            lineItem.setBackgroundColor(normalBg);
        }
    }

    public void setImageResource(int resId){
        // Changes only the shown icon; the next state change replaces it with normalIcon or
        // selectedIcon.
        imageView.setImageResource(resId);
    }
    public void setTextViewText(String str){
        // Both stored labels are overwritten so toggling selection keeps showing this string
        // instead of the XML text.
        textView.setText(str);
        selectedText=str;
        normalText=str;
    }
}
