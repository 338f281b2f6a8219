package com.dalletia.homeland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dalletia.homeland.databinding.ActivityMainBinding;
import com.contrarywind.view.WheelView;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.ui.user.UserFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import me.goldze.mvvmhabit.utils.SPUtils;
import standin.server.AppServer;

/**
 * Runs each test against a fresh stand-in server on this machine's loopback. Activities are
 * started as the app starts them and are all destroyed afterwards, so nothing of one test (event
 * bus subscribers, timers) reaches the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    public static final String SEEDED_PHONE = "13800000000";
    public static final String SEEDED_PASSWORD = "12345678";

    protected AppServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        // The build names a free port (homeland.port), which the app reads too.
        server = AppServer.start(Integer.getInteger("homeland.port", 8080));
    }

    @After
    public void stopAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        Glide.tearDown();
        server.stop();
    }

    /** Starts an activity the way the system would, as far as resumed. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Starts the activity that the app asked the system to start last, after destroying the
     * finished ones as the system does.
     */
    protected <T extends Activity> T next(Class<T> type) {
        destroyFinished();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Runs what is due on the main thread, a frame's time on (so views lay out and draw). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the server answer: runs the main thread until the condition holds (10 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types into a field as a user does, so two-way bindings carry it to the view model. */
    protected static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    protected static void click(View view) {
        assertTrue("not clickable: " + view, view.isClickable() && view.isEnabled());
        view.performClick();
        idle();
    }

    /** The binding of a screen: its layout's root view carries it as its tag. */
    protected static <B extends ViewDataBinding> B binding(Activity activity, Class<B> type) {
        return binding(activity.getWindow().getDecorView(), type);
    }

    protected static <B extends ViewDataBinding> B binding(View view, Class<B> type) {
        if (type.isInstance(view.getTag())) {
            return type.cast(view.getTag());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                B found = binding(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The newest dialog while it shows. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue("dialog not showing", dialog.isShowing());
        return dialog;
    }

    /** The view under root that shows this text. */
    protected static TextView textView(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        assertEquals("views with text " + text, 1, found.size());
        return found.get(0);
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    /** The SMS code the server sent, read from its log as a phone would receive it. */
    protected String smsCode(String phone, String type) {
        String prefix = "SMS " + phone + " " + type + " ";
        waitFor("an SMS code", () -> server.log().stream().anyMatch(line -> line.startsWith(prefix)));
        String code = null;
        for (String line : server.log()) {
            if (line.startsWith(prefix)) {
                code = line.substring(prefix.length()).trim();
            }
        }
        return code;
    }

    /** As after the guide has been seen once. */
    protected static void guideSeen() {
        SPUtils.getInstance("index").put("firstInstAll", false);
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    protected MainActivity logIn(String phone, String password) {
        guideSeen();
        LoginActivity login = launch(LoginActivity.class);
        com.dalletia.homeland.databinding.ActivityLoginBinding b =
                binding(login, com.dalletia.homeland.databinding.ActivityLoginBinding.class);
        type(b.editUser, phone);
        type(b.editPwd, password);
        CheckBox privacy = (CheckBox) textView(b.getRoot(), "我已阅读并同意");
        if (!privacy.isChecked()) {
            click(privacy);
        }
        click(b.btnLogin);
        waitFor("login", login::isFinishing);
        return next(MainActivity.class);
    }

    /** Switches the main screen to the User tab and returns it. */
    protected static UserFragment userTab(MainActivity main) {
        click(binding(main, ActivityMainBinding.class).lineUser);
        return fragment(main, UserFragment.class);
    }

    /** The main screen's page of this type. */
    protected static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** As if this version were installed (the manifest's is 3, "1.2.0"). */
    protected static void installedVersion(long code, String name) {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.setLongVersionCode(code);
        info.versionName = name;
    }

    /** The field under root that shows this hint while empty. */
    protected static TextView hinted(View root, String hint) {
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = hinted(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The wheels of the picker dialog showing now, left to right. */
    protected static List<WheelView> wheels() {
        ViewGroup holder = shownDialog().getWindow().getDecorView().findViewWithTag("wheels");
        ViewGroup row = (ViewGroup) holder.getChildAt(0);
        List<WheelView> wheels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) {
                wheels.add((WheelView) row.getChildAt(i));
            }
        }
        return wheels;
    }

    /** Turns a picker wheel as a finger does, tapping the next row until item is in the centre. */
    protected static void turnTo(WheelView wheel, Object item) {
        int target = wheel.getItems().indexOf(item);
        assertTrue("no " + item + " on the wheel", target >= 0 && wheel.getHeight() > 0);
        for (int taps = 0; wheel.getCurrentItem() != target; taps++) {
            assertTrue("wheel does not turn", taps < wheel.getItems().size());
            // A tap one row (a fifth to a seventh of the wheel) above or below the centre.
            float y = wheel.getHeight() / 2f + (target > wheel.getCurrentItem() ? 1 : -1) * wheel.getHeight() / 6f;
            long now = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        }
        idle();
    }

    /** Destroys the activities the app has finished, as the system does soon after. */
    private void destroyFinished() {
        for (ActivityController<?> controller : controllers) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
    }

    /**
     * Restarts the server on its port from a copy of the seed that change has edited, for data the
     * seed does not hold. The server's state starts again from that copy, so the requests made
     * after it see the edited data.
     */
    protected void reseed(Consumer<JsonObject> change) throws IOException {
        Path seedFile = Paths.get(System.getProperty("homeland.seed", "stubs/server/seed.json"));
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        change.accept(seed);
        // The server serves the static folder beside its seed file.
        Path dir = Files.createTempDirectory("seed");
        dir.toFile().deleteOnExit();
        Files.createSymbolicLink(dir.resolve("static"), seedFile.toAbsolutePath().getParent().resolve("static"))
                .toFile().deleteOnExit();
        Path copy = dir.resolve("seed.json");
        copy.toFile().deleteOnExit();
        Files.write(copy, seed.toString().getBytes(StandardCharsets.UTF_8));
        int port = server.port();
        server.stop();
        String before = System.getProperty("homeland.seed");
        System.setProperty("homeland.seed", copy.toString());
        try {
            server = AppServer.start(port);
        } finally {
            if (before == null) {
                System.clearProperty("homeland.seed");
            } else {
                System.setProperty("homeland.seed", before);
            }
        }
    }
}
