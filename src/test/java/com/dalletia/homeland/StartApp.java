/*
 * start drives the app with AppTestSupport's helpers: each action that opens a screen is followed
 * by next, which checks which activity was asked for and starts it, and each screen of interest
 * goes through show. show numbers pictures with the screens field, clearing target/screens at the
 * first one, then draws the activity and any dialog over it into one bitmap and prints the visible
 * text. activityOf ties a dialog to the screen under it, and collectText walks only on-screen
 * views. showTabs waits for the server's answers before each picture, so pictures show loaded
 * data.
 */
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
import com.dalletia.homeland.databinding.ActivityRegisterBinding;
import com.dalletia.homeland.databinding.FragmentTabCustomerBinding;
import com.dalletia.homeland.databinding.FragmentTabUserBinding;
import com.dalletia.homeland.ui.guide.GuidePagesActivity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.ui.register.RegisterActivity;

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
 * with the stand-in server running: the guide, the login screen, registering a new user, the main
 * screen's two tabs, logging out and in again. Each screen's visible text is printed and a
 * picture of it is written to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {
    /**
     * The user that start registers and later logs back in as; the eight-letter password fits the
     * form's 8-16 rule.
     */
    private static final String NEW_PHONE = "13900001111";
    private static final String NEW_PASSWORD = "abcdefgh";
    /**
     * Counts show calls within one run; the count names each picture and, at 1, clears the folder.
     */
    private int screens;

    @Test
    public void start() throws IOException {
        // Asks the package manager for the manifest's launcher activity, as a home screen would.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The intent carries the resolved component, so the app sees the launcher's own intent.
        LoginActivity login = launch(LoginActivity.class, main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));

        // Nothing has marked the guide as seen, so the login screen opens the guide first.
        GuidePagesActivity guide = next(GuidePagesActivity.class);
        show("guide", guide);
        ActivityGuidePagesBinding pages = binding(guide, ActivityGuidePagesBinding.class);
        // Index 2 is the third page; the button appears only once the scroll has been reported,
        // hence the wait.
        pages.imgBanner.setCurrentItem(2, true);
        waitFor("the guide's last page", () -> pages.btnStart.getVisibility() == View.VISIBLE);
        show("guide-last-page", guide);
        click(pages.btnStart);
        // The login screen stayed alive behind the guide, so it is shown again without a next.
        show("login", login);

        // A new user registers, choosing the address by hand.
        click(textView(login.getWindow().getDecorView(), "没有账号？立即注册"));
        RegisterActivity register = next(RegisterActivity.class);
        show("register-location", register);
        // Refuses the location prompt the register screen opens, leaving the address to the
        // picker.
        click(shownDialog().findViewById(R.id.btn_alert_cancel));
        ActivityRegisterBinding form = binding(register, ActivityRegisterBinding.class);
        click(form.editSex);
        // The first wheel of each picker; tv_finish then confirms the choice.
        turnTo(wheels().get(0), "女");
        click(shownDialog().findViewById(R.id.tv_finish));
        click(form.editDate);
        // The year is passed as an Integer: turnTo finds it with indexOf, which uses equals, so
        // the String "1990" would not match a wheel of numbers.
        turnTo(wheels().get(0), 1990);
        click(shownDialog().findViewById(R.id.tv_finish));
        click(form.editAddress);
        // Only the province wheel is turned; the others keep what the picker shows for it.
        turnTo(wheels().get(0), "浙江省");
        show("register-address", register);
        click(shownDialog().findViewById(R.id.tv_finish));
        View root = form.getRoot();
        // hinted returns null when no field shows the hint exactly, and type would then fail, so
        // each hint must match the layout's text.
        type(hinted(root, "请输入昵称"), "小李");
        type(hinted(root, "请输入真实姓名"), "李华");
        type(hinted(root, "请输入详细地址"), "文三路100号");
        type(hinted(root, "请输入手机号码"), NEW_PHONE);
        type(hinted(root, "请输入密码（8-16位）"), NEW_PASSWORD);
        type(hinted(root, "请再次输入密码"), NEW_PASSWORD);
        // This click makes the server log an SMS for the phone; smsCode waits for that line and
        // types its code.
        click(form.btnLogin);
        type(hinted(root, "请输入验证码"), smsCode(NEW_PHONE, "register"));
        // The agreement box is the first child of the privacy card.
        click(form.cardCheckPrivacy.getChildAt(0));
        show("register", register);
        // textView asserts exactly one view shows this text, so the button's label must be unique
        // on the form.
        click(textView(root, "注册"));
        // Registering finishes the form and starts MainActivity, which next then launches.
        waitFor("registering", register::isFinishing);
        MainActivity home = next(MainActivity.class);
        showTabs(home);

        // The new user logs out (from the user tab, where showTabs ends) and in again.
        click((View) textView(userTab(home).getView(), "退出登录").getParent());
        // Confirms the log-out dialog, which starts the login screen again.
        click(shownDialog().findViewById(R.id.btn_alert_ok));
        LoginActivity again = next(LoginActivity.class);
        show("login-again", again);
        // logIn types the new account into that fresh login screen and returns the main screen it
        // opens.
        showTabs(logIn(NEW_PHONE, NEW_PASSWORD));
    }

    private void showTabs(MainActivity home) throws IOException {
        // Waits until the list holds more than one child view, that is until the server's
        // customers have arrived.
        waitFor("the customer list", () -> binding(home, FragmentTabCustomerBinding.class).recyCustomer.getChildCount() > 1);
        show("main-customer", home);
        FragmentTabUserBinding user = binding(userTab(home).getView(), FragmentTabUserBinding.class);
        // The profile has arrived once the client number is not empty.
        waitFor("the profile", () -> user.textClientNum.length() > 0);
        show("main-user", home);
    }

    /** Prints the screen's visible text (and that of dialogs over it) and writes its picture. */
    private void show(String name, Activity activity) throws IOException {
        // Lets pending layout run first; createBitmap throws for a zero width or height.
        idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        // The shadow keeps every dialog ever shown, so only those still showing over this activity
        // are drawn.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                View window = dialog.getWindow().getDecorView();
                text.append("\n  [dialog]");
                collectText(window, text);
                // Half-transparent black (alpha 0x80 of 0xFF) dims the screen under the dialog.
                canvas.drawColor(0x80000000);
                canvas.save();
                // Centres the dialog: a 1080-wide screen and an 800-wide dialog give an offset of
                // 140.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        // Incremented first, so the first picture is numbered 1.
        System.out.println("== screen " + (++screens) + ": " + name + " (" + activity.getClass().getSimpleName() + ")" + text);
        File dir = new File("target/screens");
        if (screens == 1) {
            // A fresh set of pictures for each start.
            dir.mkdirs();
            for (File old : dir.listFiles()) {
                old.delete();
            }
        }
        // Two digits keep the files in order by name: screen 1 named guide becomes 01-guide.png.
        try (OutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", screens, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Dialog contexts may be wrappers around the activity; this unwraps to it, or gives null if
     * there is none.
     */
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
        // Empty text views add no blank lines.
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
