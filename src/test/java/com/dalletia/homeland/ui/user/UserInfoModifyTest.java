/*
 * Tests the profile editor reached from the User tab. openEditor opens it and waits for the stored
 * profile to fill the fields. field finds an input by its label, and pick drives a wheel dialog.
 * The first test edits text fields and pickers, saves, and checks the stored row after the tab
 * reloads; reopening the editor confirms that the sex picker starts on the saved value. The avatar
 * tests pass through the permission dialog, a picked file and the crop screen. One checks that the
 * uploaded bytes equal the cropped file. The other checks that an unreadable file leaves the
 * screen open and asks for no upload token.
 */
package com.dalletia.homeland.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.databinding.ActivityUserInfoModifyBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Editing the profile with its pickers, and changing the avatar.
 */
public class UserInfoModifyTest extends AppTestSupport {

    @Test
    public void editProfileWithPickersPreselected() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        UserInfoModifyActivity edit = openEditor(main);
        ActivityUserInfoModifyBinding b = binding(edit, ActivityUserInfoModifyBinding.class);
        assertEquals("小王", field(edit, "昵称").getText().toString());
        assertEquals("男", b.editSex.getText().toString());
        assertEquals("浙江省杭州市西湖区", b.editAddress.getText().toString());

        type(field(edit, "昵称"), "小李");
        type(field(edit, "详细地址"), "文一路1号");
        // Item 1 on the sex wheel is "女", as the assertion after the date and address picks shows.
        pick(b.editSex, 1);
        // Confirming untouched pickers keeps the stored date and address: they start on them.
        pick(b.editDate, -1);
        pick(b.editAddress, -1);
        assertEquals("女", b.editSex.getText().toString());
        assertEquals("1990-05-12", b.editDate.getText().toString());
        assertEquals("浙江省杭州市西湖区", b.editAddress.getText().toString());
        click(textView(edit.getWindow().getDecorView(), "保存"));
        waitFor("saved", edit::isFinishing);

        // Code 1 reloads the tab, which stores what the server now holds.
        waitFor("the tab reloaded", () -> "小李".equals(LitePal.findFirst(RegisterResultEntity.class).getUserNickname()));
        RegisterResultEntity row = LitePal.findFirst(RegisterResultEntity.class);
        // The picked "女" is stored as "1", the same coding registration uses.
        assertEquals("1", row.getSex());
        assertEquals("1990-05-12", row.getBirthDate());
        // The three stored parts joined together reproduce the unchanged address text.
        assertEquals("浙江省杭州市西湖区", row.getProvince() + row.getCity() + row.getArea());
        assertEquals("文一路1号", row.getAddress());

        // The sex picker starts on the stored sex.
        UserInfoModifyActivity again = openEditor(main);
        ActivityUserInfoModifyBinding b2 = binding(again, ActivityUserInfoModifyBinding.class);
        assertEquals("女", b2.editSex.getText().toString());
        // Passing -1 confirms without turning, so the saved sex must already be preselected.
        pick(b2.editSex, -1);
        assertEquals("女", b2.editSex.getText().toString());
    }

    @Test
    public void saveRefusesMissingNames() {
        UserInfoModifyActivity edit = openEditor(logIn(SEEDED_PHONE, SEEDED_PASSWORD));
        View save = textView(edit.getWindow().getDecorView(), "保存");
        // A nickname of only a space is refused the same way an empty one is.
        type(field(edit, "昵称"), " ");
        click(save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(field(edit, "昵称"), "小王");
        type(field(edit, "真实姓名"), "");
        click(save);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Neither refusal sends a modifyUserInfo request to the server.
        assertFalse(server.log().stream().anyMatch(line -> line.contains("modifyUserInfo")));
    }

    @Test
    public void avatarPickedCroppedUploadedAndSaved() throws Exception {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        UserInfoModifyActivity edit = openEditor(main);
        ActivityUserInfoModifyBinding b = binding(edit, ActivityUserInfoModifyBinding.class);
        click(b.imgUserAvatar);
        // The explanation comes first, then the system asks.
        click(shownDialog().findViewById(R.id.btn_alert_ok));
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Lets the activity act on the granted permissions and start the system picker that
        // pickAndCrop expects.
        idle();

        File photo = new File(edit.getCacheDir(), "photo.png");
        // A 60 by 40 RGB PNG is written into the cache, so the crop screen has a readable image.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        pickAndCrop(edit, photo);
        // The upload is matched by the log line for a POST under the avatar/ key.
        waitFor("the upload", () -> server.log().stream().anyMatch(line -> line.startsWith("POST /qiniu/upload avatar/")));
        // The preview and the profile take the uploaded file's address.
        String prefix = RetrofitClient.QINIUIMGPATH + RetrofitClient.IMGUPLOADPATH;
        waitFor("the new avatar", () -> b.getViewModel().registerResultEntityObservableField.get().getAvatar().startsWith(prefix));
        String avatar = b.getViewModel().registerResultEntityObservableField.get().getAvatar();
        // The avatar URL is fetched, and its bytes must equal the uCrop.jpg that the crop left in
        // the cache, so the cropped file is what was uploaded.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(edit.getCacheDir(), "uCrop.jpg").toPath()), in.readAllBytes());
        }

        click(textView(edit.getWindow().getDecorView(), "保存"));
        waitFor("saved", edit::isFinishing);
        // Saving reloads the tab, which stores the new avatar address in the local row.
        waitFor("the tab reloaded", () -> avatar.equals(LitePal.findFirst(RegisterResultEntity.class).getAvatar()));
    }

    @Test
    public void cropErrorKeepsTheScreen() throws Exception {
        // Both permissions are granted before the click, so no explanation dialog is handled and
        // the picker request is read directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoModifyActivity edit = openEditor(logIn(SEEDED_PHONE, SEEDED_PASSWORD));
        click(binding(edit, ActivityUserInfoModifyBinding.class).imgUserAvatar);
        // A picked photo that can't be read: the crop screen reports an error.
        pickAndCrop(edit, new File(edit.getCacheDir(), "gone.png"));
        assertFalse(edit.isFinishing());
        // Without a cropped file, no upload token is requested.
        assertFalse(server.log().stream().anyMatch(line -> line.contains("genCommonUploadToken")));
    }

    private UserInfoModifyActivity openEditor(MainActivity main) {
        // The label's parent row is clicked. The filled birth date field then marks that the
        // profile has loaded.
        click((View) textView(userTab(main).getView(), "编辑资料").getParent());
        UserInfoModifyActivity edit = next(UserInfoModifyActivity.class);
        ActivityUserInfoModifyBinding b = binding(edit, ActivityUserInfoModifyBinding.class);
        waitFor("the profile", () -> b.editDate.getText().length() > 0);
        return edit;
    }

    /** The system picker answers with the photo, and the crop screen is confirmed. */
    private void pickAndCrop(UserInfoModifyActivity edit, File photo) {
        // The picker request must be ACTION_PICK. Its result carries the file URI, and the edit
        // screen answers it by starting the crop request.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        ShadowActivity.IntentForResult cropRequest = shadowOf(edit).getNextStartedActivityForResult();
        // The crop request's own intent launches UCropActivity. After "完成", its recorded result
        // code and intent are handed back to the edit screen.
        UCropActivity crop = launch(UCropActivity.class, cropRequest.intent);
        click(textView(crop.getWindow().getDecorView(), "完成"));
        assertTrue(crop.isFinishing());
        shadowOf(edit).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }

    /** The text field in the row with this label. */
    private static TextView field(Activity activity, String label) {
        // The input is taken as the second child of the label's parent row.
        return (TextView) ((ViewGroup) textView(activity.getWindow().getDecorView(), label).getParent()).getChildAt(1);
    }

    /** Opens the field's picker, turns its first wheel to the item (unless -1) and confirms. */
    private static void pick(View field, int item) {
        click(field);
        View picker = shownDialog().getWindow().getDecorView();
        // With -1 the wheel keeps whatever it started on, which is how the tests check a
        // preselection.
        if (item >= 0) {
            firstWheel(picker).setCurrentItem(item);
        }
        click(textView(picker, "完成"));
    }

    /**
     * A depth-first search that returns the first WheelView in child order, or null when the tree
     * has none.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
