// Stand-in for neumorphism's NeumorphCardView (soup.neumorphism): a FrameLayout on a plain rounded light-grey card.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a rounded #ECF0F3 background; no shadows and no styling attributes.
 */
public class NeumorphCardView extends FrameLayout {

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(NeumorphButton.roundedBackground(context));
    }
}
