// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical list of items, the centre one selected, moved by dragging or tapping.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its items one per row, the current item in the centre row in the centre colour and the
 * others in the same colour at half strength. A vertical drag moves the list with the finger and
 * settles on the nearest whole item when the finger is lifted; a tap on a row above or below the
 * centre selects that row.
 */
public class WheelView extends View {

    /**
     * How the centre row is marked: FILL draws lines across the whole width above and below it,
     * WRAP draws those lines only as wide as the text, CIRCLE draws a ring around it, and FILLBG
     * fills a band behind it.
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE, FILLBG
    }

    /**
     * Called when the user moves the wheel to another item (not on setCurrentItem).
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private List<?> items = new ArrayList<>();
    private int currentItem;
    private String label;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener onItemSelectedListener;

    private float downY;
    /** Vertical distance the finger has moved the list since ACTION_DOWN, in pixels. */
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(1f * getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the items (their toString is shown) and keeps the current index within them.
     */
    public void setItems(List<?> items) {
        this.items = items;
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        invalidate();
    }

    public List<?> getItems() {
        return items;
    }

    /**
     * Selects the item at index, clamped to the items.
     */
    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    /**
     * Index of the centre item; 0 when there are no items.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Text shown after the centre item, e.g. "年".
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float sizeSp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    /**
     * Row height as a multiple of the text size.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    /**
     * Number of rows the wheel is tall.
     */
    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        float top = centreY - itemHeight / 2f;
        float bottom = centreY + itemHeight / 2f;

        String centreText = items.isEmpty() ? "" : textOf(currentItem) + (label == null ? "" : label);
        switch (dividerType) {
            case FILLBG:
                dividerPaint.setStyle(Paint.Style.FILL);
                dividerPaint.setAlpha(0x40);
                canvas.drawRect(0, top, getWidth(), bottom, dividerPaint);
                dividerPaint.setAlpha(0xFF);
                break;
            case FILL:
                canvas.drawLine(0, top, getWidth(), top, dividerPaint);
                canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
                break;
            case WRAP:
                float half = textPaint.measureText(centreText) / 2f + itemHeight / 4f;
                canvas.drawLine(centreX - half, top, centreX + half, top, dividerPaint);
                canvas.drawLine(centreX - half, bottom, centreX + half, bottom, dividerPaint);
                break;
            case CIRCLE:
                dividerPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(centreX, centreY, itemHeight / 2f, dividerPaint);
                break;
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int outColor = Color.argb(Color.alpha(textColorCenter) / 2, Color.red(textColorCenter),
                Color.green(textColorCenter), Color.blue(textColorCenter));
        int reach = itemsVisibleCount / 2 + 1 + (int) Math.ceil(Math.abs(dragOffset) / itemHeight);
        for (int i = -reach; i <= reach; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centreY + i * itemHeight + dragOffset;
            boolean centre = Math.abs(y - centreY) < itemHeight / 2f;
            textPaint.setColor(centre ? textColorCenter : outColor);
            String text = i == 0 ? centreText : textOf(index);
            canvas.drawText(text, centreX, y + baselineShift, textPaint);
        }
    }

    private String textOf(int index) {
        return String.valueOf(items.get(index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                dragging = dragging || Math.abs(dragOffset) > touchSlop;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragging) {
                    // Dragging down brings earlier items to the centre.
                    steps = Math.round(-dragOffset / itemHeight());
                } else {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                dragOffset = 0;
                moveBy(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveBy(int steps) {
        int old = currentItem;
        setCurrentItem(currentItem + steps);
        if (currentItem != old && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
