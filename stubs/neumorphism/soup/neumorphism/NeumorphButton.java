// Stand-in for neumorphism's NeumorphButton (soup.neumorphism): a button on a plain rounded light-grey background.
package soup.neumorphism;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Draws a rounded #ECF0F3 background in place of any android:background; no shadows and no
 * styling attributes. setBackgroundColor recolours that rounded background.
 */
public class NeumorphButton extends AppCompatButton {

    private static final int SURFACE_COLOR = 0xFFECF0F3;
    private static final float CORNER_RADIUS_DP = 12f;

    private final GradientDrawable background;

    public NeumorphButton(Context context) {
        super(context);
        background = roundedBackground(context);
        setBackground(background);
    }

    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = roundedBackground(context);
        setBackground(background);
    }

    public NeumorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background = roundedBackground(context);
        setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
    }

    /**
     * The light-grey rounded shape both views draw on.
     */
    static GradientDrawable roundedBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(SURFACE_COLOR);
        drawable.setCornerRadius(CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
