package com.dalletia.homeland;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletia.homeland.databinding.ActivityGuidePagesBinding;
import com.dalletia.homeland.databinding.ActivityMainBinding;
import com.dalletia.homeland.ui.guide.GuidePagesActivity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start command (see README): launches the app from its manifest's launcher as a phone would,
 * with the stand-in server running, and walks through its first screens. Each screen's visible
 * text is printed and a picture of it is written to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {
    private int screens;

    @Test
    public void start() throws IOException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        LoginActivity login = launch(LoginActivity.class, main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));

        GuidePagesActivity guide = next(GuidePagesActivity.class);
        show("guide", guide);
        ActivityGuidePagesBinding pages = binding(guide, ActivityGuidePagesBinding.class);
        pages.imgBanner.setCurrentItem(2, true);
        waitFor("the guide's last page", () -> pages.btnStart.getVisibility() == View.VISIBLE);
        show("guide-last-page", guide);
        click(pages.btnStart);
        show("login", login);

        MainActivity home = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        waitFor("the customer list", () -> server.log().stream().anyMatch(line -> line.contains("org/index")));
        show("main-customer", home);
        click(binding(home, ActivityMainBinding.class).lineUser);
        waitFor("the profile", () -> server.log().stream().anyMatch(line -> line.contains("getUserInfo")));
        show("main-user", home);
    }

    /** Prints the screen's visible text (and that of dialogs over it) and writes its picture. */
    private void show(String name, Activity activity) throws IOException {
        idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                View window = dialog.getWindow().getDecorView();
                text.append("\n  [dialog]");
                collectText(window, text);
                canvas.drawColor(0x80000000);
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        System.out.println("== screen " + (++screens) + ": " + name + " (" + activity.getClass().getSimpleName() + ")" + text);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", screens, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collectText(View view, StringBuilder text) {
        // Only what is on screen: pages beside the current one are laid out but not visible.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
