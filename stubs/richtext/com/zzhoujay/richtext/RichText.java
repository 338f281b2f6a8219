// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView through the platform's Html.fromHtml.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.io.File;

/**
 * RichText.fromHtml(html).singleLoad(false).into(textView). Images in the HTML are not loaded
 * (Html.fromHtml shows a placeholder for each).
 */
public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /**
     * Creates the "richText" folder under the app's cache dir.
     */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    /**
     * Whether images load one after another; there is nothing to order here, as images are not
     * loaded.
     */
    public RichText singleLoad(boolean singleLoad) {
        return this;
    }

    /**
     * Sets the parsed HTML on textView; null HTML gives empty text.
     */
    public void into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
