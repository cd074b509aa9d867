/*
 * Robolectric tests that drive the Mine tab of the main screen and the settings screen it opens,
 * against the stub server that holds the seeded user. mineTab logs that user in, builds
 * MainActivity from the intent its start method fires, switches to the Mine tab and waits for the
 * header to load. It then empties the queue of started activities, so each test sees only what its
 * own taps start. settings opens the settings screen from that tab and waits for its profile. Each
 * test taps views and answers dialogs or activity results, then checks both the screen and the
 * user record on the stub server.
 */
package com.solnovik.jiuye.account;

import static com.solnovik.jiuye.account.LoginTest.accounts;
import static com.solnovik.jiuye.account.LoginTest.next;
import static com.solnovik.jiuye.account.LoginTest.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.AboutActivity;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.login.ui.RegisterTextActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.mine.EditInfoActivity;
import com.solnovik.jiuye.ui.scancode.GenerateCodeActivity;
import com.solnovik.jiuye.ui.setting.SettingUpdateActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.Chat;

/** Jobs N1-N8: the Mine tab and the settings screen it opens. */
public class MineTest extends AppTestBase {

    /**
     * The application every started intent goes through, so shadowOf(app) is where the tests find
     * the activities the screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();


    /**
     * Reads the shown text of the view with this id under root; the view must be a TextView, or
     * the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The Mine tab of the main screen, logged in as the seeded user, once its header has loaded. */
    private View mineTab() throws Exception {
        // Logs in first so the Mine header has a profile to load.
        logIn("13800138000", "123456");
        // start only queues an intent on the application, so the activity is built from that
        // intent here.
        MainActivity.start(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), MainActivity.TAB_MINE);
        // Finds the page by the tag MainActivity gives its tab fragments, "tab" followed by the
        // tab index.
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_MINE).getView();
        // The nickname arrives from the server asynchronously; waiting for it means the header is
        // filled before any test reads it.
        waitFor(() -> "小就".equals(text(mine, R.id.tv_name)));
        // getNextStartedActivity removes one intent per call, so the loop runs until the queue is
        // empty and drops everything the start itself launched.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only what the Mine tab starts from here on
        }
        return mine;
    }

    /** The settings screen as the Mine tab opens it, once the profile has loaded. */
    private SettingUpdateActivity settings(View mine) {
        tap(mine.findViewById(R.id.tv_setting));
        SettingUpdateActivity settings = next(SettingUpdateActivity.class);
        // Waiting for the nickname means the settings screen has finished loading the profile, so
        // later taps act on filled rows.
        waitFor(() -> "小就".equals(text(settings.getWindow().getDecorView(), R.id.tv_nick_name)));
        return settings;
    }

    @Test
    public void n1_theMineTabShowsTheProfile() throws Exception {
        View mine = mineTab();
        // Both values come from the seeded profile on the stub server.
        assertEquals("今天也要努力上岸", text(mine, R.id.tv_signature));
        assertEquals("400-123-4567", text(mine, R.id.tv_default_phone));
    }

    @Test
    public void n2_myHomepageOpensTheUserPage() throws Exception {
        tap(mineTab().findViewById(R.id.tv_my_center));
        Intent intent = started(KbDetailUpdateActivity.class);
        // The seeded user has id "1", and the page is opened with that id and the login name.
        assertEquals("1", intent.getStringExtra("user_id"));
        assertEquals("13800138000", intent.getStringExtra("login_name"));
    }

    @Test
    public void n3_customerServiceIsDialledAfterConfirming() throws Exception {
        tap(mineTab().findViewById(R.id.rl_phone));
        // The call does not happen on the first tap; it waits until the dialog is confirmed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the same number the tab shows in n1.
        assertEquals(Uri.parse("tel:400-123-4567"), dial.getData());
    }

    @Test
    public void n4_anAvatarFromTheAlbumIsUploadedAndBecomesTheProfilePicture() throws Exception {
        SettingUpdateActivity settings = settings(mineTab());
        tap(settings.findViewById(R.id.iv_icon));
        // The second choice of the dialog is the album, which starts an ACTION_PICK.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second));
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A byte pattern that is not constant, so a truncated or reordered upload fails the
        // comparison; for example photo[200] is (byte) 200, that is -56.
        byte[] photo = new byte[2048];
        for (int i = 0; i < photo.length; i++) {
            photo[i] = (byte) i;
        }
        File picked = new File(app.getFilesDir(), "picked.jpg");
        Files.write(picked.toPath(), photo);
        // Hands the picked file back to the settings screen as the album would return it.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Accounts.User user = accounts().userByPhone("13800138000");
        // The upload is asynchronous; the picture URL is set on the server record only once it has
        // been stored.
        waitFor(() -> user.picture != null && !user.picture.isEmpty());
        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Downloading from the stored URL and comparing every byte shows that the exact picked
        // file was uploaded.
        try (java.io.InputStream in = new java.net.URL(user.picture).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    @Test
    public void n5_theNicknameIsEditedOnTheServerAndShownInSettings() throws Exception {
        SettingUpdateActivity settings = settings(mineTab());
        tap(settings.findViewById(R.id.fl_nick_name));
        Intent open = started(EditInfoActivity.class);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, open).setup().get();
        EditText field = edit.findViewById(R.id.edit_text);
        assertEquals("小就", field.getText().toString());
        field.setText("新的昵称");
        tap(edit.findViewById(R.id.tv_next));
        // The edit screen finishes only after the save, so waiting for it orders the server check
        // after the upload.
        waitFor(edit::isFinishing);
        assertEquals("新的昵称", accounts().userByPhone("13800138000").nickname);

        // Robolectric does not pass the result between separately built activities, so the edit
        // screen's result is handed to settings by hand.
        shadowOf(settings).receiveResult(open, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("新的昵称", text(settings.getWindow().getDecorView(), R.id.tv_nick_name));
    }

    @Test
    public void n5_aNicknameKeepsEightCharacters_aSignatureSixteen_andAnEmptyOneIsRefused() throws Exception {
        logIn("13800138000", "123456");
        // type 0 opens the editor for the nickname; the test starts it directly, without the Mine
        // tab.
        Intent nickname = new Intent(app, EditInfoActivity.class).putExtra("type", 0).putExtra("content", "小就");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, nickname).setup().get();
        EditText field = edit.findViewById(R.id.edit_text);
        field.setText("");
        tap(edit.findViewById(R.id.tv_next));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // An empty nickname is refused with a toast, and the screen stays open.
        assertFalse(edit.isFinishing());
        // Ten characters go in and the field keeps the first eight.
        field.setText("一二三四五六七八九十");
        assertEquals("一二三四五六七八", field.getText().toString());

        Intent signature = new Intent(app, EditInfoActivity.class).putExtra("type", 1).putExtra("content", "");
        EditInfoActivity sign = Robolectric.buildActivity(EditInfoActivity.class, signature).setup().get();
        EditText signField = sign.findViewById(R.id.edit_text);
        // Twenty digits go in and the signature field keeps the first sixteen.
        signField.setText("12345678901234567890");
        assertEquals("1234567890123456", signField.getText().toString());
        tap(sign.findViewById(R.id.tv_next));
        waitFor(sign::isFinishing);
        assertEquals("1234567890123456", accounts().userByPhone("13800138000").signature);
        // The result echoes type 1, so the caller can tell the signature changed; a missing extra
        // would read as 0.
        assertEquals(1, shadowOf(sign).getResultIntent().getIntExtra("type", 0));
    }

    @Test
    public void n6_myQrCodeHoldsTheNickTheLoginNameAndTheUserId() throws Exception {
        SettingUpdateActivity settings = settings(mineTab());
        tap(settings.findViewById(R.id.fl_scan_code));
        GenerateCodeActivity code = next(GenerateCodeActivity.class);
        // The QR payload joins nickname, login name and user id with "++".
        assertEquals("小就++13800138000++1", code.getIntent().getStringExtra("id"));
        ImageView image = code.findViewById(R.id.contentIvWithLogo);
        // The code image is set asynchronously, so the test waits until a bitmap is shown.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding the shown pixels with ZXing proves that the image encodes the payload; decode
        // throws if it finds no code.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("小就++13800138000++1", decoded);
    }

    @Test
    public void n7_rateTheApp_clearTheCache_andAbout() throws Exception {
        View mine = mineTab();
        File cached = new File(app.getCacheDir(), "cached.bin");
        // A 50 KB file in the cache directory, so the size shown before clearing is not "0K".
        Files.write(cached.toPath(), new byte[50 * 1024]);
        SettingUpdateActivity settings = settings(mine);
        TextView size = settings.findViewById(R.id.tv_size);
        assertNotEquals("0K", size.getText().toString());
        tap(settings.findViewById(R.id.fl_huancun));
        // Clearing deletes the cached files and resets the label to "0K".
        assertFalse(cached.exists());
        assertEquals("0K", size.getText().toString());

        tap(settings.findViewById(R.id.fl_score));
        Intent market = shadowOf(app).getNextStartedActivity();
        // Rating opens the market page for this app's package.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), market.getData());

        tap(settings.findViewById(R.id.fl_about));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(about.getWindow().getDecorView(), R.id.tv_version).contains("1.0"));
        tap(about.findViewById(R.id.tv_service_info1));
        // The first service link of the about screen opens the text screen with type 2.
        assertEquals(2, started(RegisterTextActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void n8_aMissingChatUserIsCreatedAndTheProfileLoads() throws Exception {
        View mine = mineTab();
        // Set after the header has loaded, so only the settings screen's profile load meets the
        // missing chat user.
        accounts().userByPhone("13800138000").no_chat_user = true;
        SettingUpdateActivity settings = settings(mine);
        // The settings screen creates the chat user for user id 1 and still shows the profile.
        assertTrue(TestServer.server().area(Chat.class).hasChatUser(1));
        assertEquals("小就", text(settings.getWindow().getDecorView(), R.id.tv_nick_name));
    }
}
