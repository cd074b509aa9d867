/*
 * Drives the login screens end to end against the test server. The helpers wait for each activity
 * the app starts, check its class and build it from that same intent, so a tap on one screen
 * yields the next screen's object. SMS codes and stored users are read back from the server's
 * Accounts area. Results are checked on screen (toasts, texts, started intents), in the saved
 * prefs, in the chat client and on the server. Each test starts from the state AppTestBase's
 * @Before sets up, with the server restarted from its seed.
 */
package com.solnovik.jiuye.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.login.ui.ChangePwdFirstActivity;
import com.solnovik.jiuye.ui.login.ui.ChangePwdSecondActivity;
import com.solnovik.jiuye.ui.login.ui.ChangePwdThirdActivity;
import com.solnovik.jiuye.ui.login.ui.LoginByPwdActivity;
import com.solnovik.jiuye.ui.login.ui.RegisterTextActivity;
import com.solnovik.jiuye.ui.login.ui.SetPwdActivity1;
import com.solnovik.jiuye.ui.login.ui.VerificationCodeActivity1;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.setting.SettingUpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

/** Jobs A1-A8: checking the number, registering with the SMS code, passwords, the agreement, logging out. */
public class LoginTest extends AppTestBase {

    /**
     * Used with shadowOf to peek at started activities and to read string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Turns the checked exception of server() into an AssertionError, so lambdas passed to waitFor
     * can call it.
     */
    static Accounts accounts() {
        try {
            return TestServer.server().area(Accounts.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts an activity, checks it is of the given type and runs it from that intent. */
    static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // A started activity is only queued on the application's shadow; peek waits without
        // consuming it, and getNext then removes it so the following call sees the next start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the app's own intent, so it sees the extras the previous
        // screen put there; setup() runs it through to resumed and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the next started activity, which must be of the given type. */
    static Intent started(Class<?> type) {
        // Same wait and class check as next, but nothing is built; used where only the intent's
        // extras matter.
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** An activity to start screens from, as the screens that open them do. */
    static Activity host() {
        // A bare Activity gives the screens' static start methods something to start from; it is
        // never inspected.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The phone screen as a login gate opens it. */
    private AccountCheckActivity accountCheck(boolean finishOnBack) {
        // finishOnBack is handed to the screen; with false, pressing back later starts
        // MainActivity with isLogin false.
        AccountCheckActivity.start(host(), finishOnBack);
        return next(AccountCheckActivity.class);
    }

    /** A1: enters the number and presses next. */
    private void checkNumber(AccountCheckActivity check, String phone) {
        ((EditText) check.findViewById(R.id.et_phone)).setText(phone);
        // The typed number must already have enabled next; a ten-digit number leaves it disabled.
        assertTrue(check.findViewById(R.id.btn_next).isEnabled());
        tap(check.findViewById(R.id.btn_next));
    }

    /** A3: the code the server sent, typed on the screen's keypad, then next. */
    private void enterCode(VerificationCodeActivity1 screen, String code) {
        // Tapping the boxes shows the screen's own keypad, il_input, and the digits are then typed
        // through its keys rather than by setText.
        tap(screen.findViewById(R.id.ll_input));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.il_input).getVisibility());
        for (char digit : code.toCharArray()) {
            // Maps a digit to its key by index: '7' - '0' is 7, which picks R.id.tv_7.
            int id = new int[]{R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
                    R.id.tv_7, R.id.tv_8, R.id.tv_9}[digit - '0'];
            tap(screen.findViewById(R.id.il_input).findViewById(id));
        }
        assertTrue(screen.findViewById(R.id.btn_next).isEnabled());
        tap(screen.findViewById(R.id.btn_next));
    }

    private static String sentCode(String phone) {
        // The code appears on the server only once the screen's request arrives on another thread,
        // so this lets the main looper run until it does.
        waitFor(() -> accounts().smsCode(phone) != null);
        return accounts().smsCode(phone);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void a1_a3_a4_a8_a2_aNewNumberRegistersWithTheServersCode_setsAPassword_logsOut_andLogsInAgain()
            throws Exception {
        // The flow shows this number has no seed account: the check leads to the code screen, not
        // the password screen.
        String phone = "13700137001";
        AccountCheckActivity check = accountCheck(false);
        checkNumber(check, phone);

        VerificationCodeActivity1 code = next(VerificationCodeActivity1.class);
        assertEquals("该手机号尚未注册，请先验证手机号", ShadowToast.getTextOfLatestToast());
        enterCode(code, sentCode(phone));

        SetPwdActivity1 setPwd = next(SetPwdActivity1.class);
        // The same screen shows the register label when registering and the confirm label when
        // resetting a forgotten password.
        assertEquals(app.getString(R.string.register), ((TextView) setPwd.findViewById(R.id.btn_confirm)).getText());
        type(setPwd, R.id.et_pwd, "abc12345");
        type(setPwd, R.id.et_pwd_confirm, "abc12345");
        tap(setPwd.findViewById(R.id.btn_confirm));
        // After registration the app is also logged in: MainActivity gets isLogin true, and the
        // server's password, the prefs flag and the chat user all match.
        assertTrue(started(MainActivity.class).getBooleanExtra("isLogin", false));
        assertEquals("abc12345", accounts().userByPhone(phone).password);
        assertTrue(PrefsManager.getDefaultInstance().getBoolean("isLogin"));
        assertEquals(phone, EMClient.getInstance().getCurrentUser());

        // A8: log out from the settings screen
        SettingUpdateActivity settings = Robolectric.buildActivity(SettingUpdateActivity.class,
                new Intent(app, SettingUpdateActivity.class)).setup().get();
        TextView nick = settings.findViewById(R.id.tv_nick_name);
        // With no nickname set, the new account shows its anonymou_name; waiting for it ensures
        // the profile has loaded before logging out.
        waitFor(() -> accounts().userByPhone(phone).anonymou_name.equals(nick.getText().toString()));
        // Kept so that, after logout, tokenWorks can show the server no longer accepts it.
        String token = PrefsManager.getDefaultInstance().getString("token");
        // The exit row may lie below the visible part of its scroller, and tap fails unless the
        // row's centre is on screen.
        dragOnto(settings.findViewById(R.id.tv_exit));
        tap(settings.findViewById(R.id.tv_exit));
        AccountCheckActivity again = next(AccountCheckActivity.class);
        // Logout finishes settings, reopens the phone screen and ends the saved flag, the chat
        // session and the server token.
        assertTrue(settings.isFinishing());
        assertFalse(PrefsManager.getDefaultInstance().getBoolean("isLogin"));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertFalse(tokenWorks(token));

        // A1 -> A2: the number now has a password
        checkNumber(again, phone);
        // The number now has a password on the server, so the check leads to the password login
        // instead of the code screen.
        LoginByPwdActivity login = next(LoginByPwdActivity.class);
        type(login, R.id.et_pwd, "abc12345");
        tap(login.findViewById(R.id.btn_login));
        assertTrue(started(MainActivity.class).getBooleanExtra("isLogin", false));
        assertTrue(PrefsManager.getDefaultInstance().getBoolean("isLogin"));
        // The user_id saved at login must match the server's id for this account.
        assertEquals(accounts().userByPhone(phone).id, PrefsManager.getDefaultInstance().getInt("user_id"));
        assertTrue(tokenWorks(PrefsManager.getDefaultInstance().getString("token")));
        assertEquals(phone, EMClient.getInstance().getCurrentUser());
    }

    /**
     * Sends the token in a header to a token-protected endpoint; it counts as accepted only when
     * the reply text begins exactly with a state of 1.
     */
    private static boolean tokenWorks(String token) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(TestServer.start() + "/app_user/ass/user_info").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("token", token);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write("{\"name\":\"13800138000\"}".getBytes("UTF-8"));
        String reply = new String(connection.getInputStream().readAllBytes(), "UTF-8");
        return reply.startsWith("{\"state\":1");
    }

    @Test
    public void a1_a2_aWrongPasswordIsRefusedWithTheServersMessage_andTheBackKeyReturnsToTheMainScreen() {
        AccountCheckActivity check = accountCheck(false);
        ((EditText) check.findViewById(R.id.et_phone)).setText("1380013800");
        // Ten digits keep next disabled; checkNumber then overwrites the field with an
        // eleven-digit seed account.
        assertFalse(check.findViewById(R.id.btn_next).isEnabled());
        checkNumber(check, "13800138000");

        LoginByPwdActivity login = next(LoginByPwdActivity.class);
        type(login, R.id.et_pwd, "12345");
        // Five characters keep login disabled; six enable it, and 654321 is not this account's
        // password, since logIn elsewhere uses 123456.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_pwd, "654321");
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen and saves nothing, in the prefs or in the chat client.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(PrefsManager.getDefaultInstance().getBoolean("isLogin"));
        assertFalse(EMClient.getInstance().isLoggedInBefore());

        // Opened with finishOnBack false, back starts MainActivity with isLogin false and finishes
        // the phone screen.
        check.onBackPressed();
        assertFalse(started(MainActivity.class).getBooleanExtra("isLogin", true));
        assertTrue(check.isFinishing());
    }

    @Test
    public void a3_aWrongCodeIsRefusedWithTheServersMessageAndTheBoxesAreCleared() throws Exception {
        VerificationCodeActivity1.start(host(), "13700137002", false, false);
        VerificationCodeActivity1 code = next(VerificationCodeActivity1.class);
        String sent = sentCode("13700137002");
        // Always differs from the sent code: 1111, or 2222 when 1111 was the code sent.
        String wrong = sent.equals("1111") ? "2222" : "1111";
        enterCode(code, wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal empties the first box, so retyping starts from the beginning.
        assertEquals("", ((TextView) code.findViewById(R.id.tv_first)).getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
        // No account is created and the server keeps the same code, which can still be entered
        // correctly.
        assertNull(accounts().userByPhone("13700137002"));
        assertEquals(sent, accounts().smsCode("13700137002"));
    }

    @Test
    public void a5_aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginByPwdActivity.start(host(), "13800138000");
        LoginByPwdActivity login = next(LoginByPwdActivity.class);
        tap(login.findViewById(R.id.tv_forget));

        VerificationCodeActivity1 code = next(VerificationCodeActivity1.class);
        enterCode(code, sentCode("13800138000"));
        SetPwdActivity1 setPwd = next(SetPwdActivity1.class);
        // Reset mode: the confirm label and the new-password hint replace the register texts.
        assertEquals(app.getString(R.string.confirm_), ((TextView) setPwd.findViewById(R.id.btn_confirm)).getText());
        assertEquals(app.getString(R.string.hint_new_pwd), ((EditText) setPwd.findViewById(R.id.et_pwd)).getHint());
        type(setPwd, R.id.et_pwd, "newpass1");
        type(setPwd, R.id.et_pwd_confirm, "newpass2");
        tap(setPwd.findViewById(R.id.btn_confirm));
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        // Lets the main looper run for 100 ms, so whatever the first tap posted has run before the
        // second tap.
        runFor(100);
        type(setPwd, R.id.et_pwd_confirm, "newpass1");
        tap(setPwd.findViewById(R.id.btn_confirm));
        assertTrue(started(MainActivity.class).getBooleanExtra("isLogin", false));
        assertEquals("newpass1", accounts().userByPhone("13800138000").password);
    }

    /** The agreement text's links, as a tap on them runs them. */
    private static void tapLink(TextView text, int index) {
        // The test relies on index 0 being the user agreement link and index 1 the privacy link.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.getText().length(), ClickableSpan.class);
        links[index].onClick(text);
    }

    private static String loadedUrl(RegisterTextActivity page) {
        LinearLayout container = page.findViewById(R.id.container);
        // The page's WebView is taken as the container's first child; its shadow records the last
        // URL it was asked to load.
        WebView web = (WebView) container.getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void a6_theAgreementLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        AccountCheckActivity check = accountCheck(true);
        TextView agreement = check.findViewById(R.id.tv_agreement);
        tapLink(agreement, 0);
        RegisterTextActivity terms = next(RegisterTextActivity.class);
        assertEquals("就业上岸用户协议", ((TextView) terms.findViewById(R.id.toolbar_title)).getText());
        assertEquals("http://www.training.example/jiuye/", loadedUrl(terms));

        tapLink(agreement, 1);
        RegisterTextActivity privacy = next(RegisterTextActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.toolbar_title)).getText());
        assertEquals("http://www.training.example/privacy/", loadedUrl(privacy));
    }

    @Test
    public void a7_aLoggedInUserChangesThePasswordWithAnSmsCode() throws Exception {
        // Logs in without the screens, so settings opens for an account that is already logged in.
        logIn("13800138000", "123456");
        SettingUpdateActivity settings = Robolectric.buildActivity(SettingUpdateActivity.class,
                new Intent(app, SettingUpdateActivity.class)).setup().get();
        tap(settings.findViewById(R.id.fl_change_password));

        ChangePwdFirstActivity first = next(ChangePwdFirstActivity.class);
        assertEquals("13800138000", ((TextView) first.findViewById(R.id.tv_phone)).getText());
        tap(first.findViewById(R.id.tv_next));

        ChangePwdSecondActivity second = next(ChangePwdSecondActivity.class);
        // Here the code is set straight into edit_hollow; this screen has no keypad step.
        type(second, R.id.edit_hollow, sentCode("13800138000"));
        tap(second.findViewById(R.id.tv_next));

        ChangePwdThirdActivity third = next(ChangePwdThirdActivity.class);
        type(third, R.id.et_pwd, "changed9");
        type(third, R.id.et_new_pwd, "changed9");
        tap(third.findViewById(R.id.tv_next));
        waitFor(() -> "changed9".equals(accounts().userByPhone("13800138000").password));
        // the chat is still logged in, so its new login fails: the screen shows that message and stays
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("环信"));
        // getNext returns null, so nothing was started after the failed chat login.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(third.isFinishing());
        assertNotNull(EMClient.getInstance().getCurrentUser());
    }
}
