package com.solnovik.jiuye;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.storage2.PrefsManager;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the stand-in server runs and starts from its seed, the app's own singletons (which outlive
 * one test in Robolectric's class loader) start empty, and waitFor lets the main looper run until a reply arrives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Static fields of the app's singletons that hold a previous test's Context or state. */
    private static final String[][] SINGLETONS = {
            {"com.solnovik.jiuye.activity.AppManager", "instance"},
            {"com.solnovik.jiuye.repository.TopJobRepository", "instance"},
            {"com.solnovik.jiuye.repository.UserRepository", "instance"},
            {"com.solnovik.jiuye.interactor.UserInteractor", "instance"},
            {"com.solnovik.jiuye.interactor.TopJobInteractor", "instance"},
            {"com.solnovik.jiuye.storage.database.AppDataBase", "instance"},
    };

    @Before
    public void startFresh() throws Exception {
        TestServer.start();
        TestServer.reset();
        for (String[] singleton : SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field prefs = Class.forName("com.solnovik.jiuye.storage2.PrefsManager").getDeclaredField("instances");
        prefs.setAccessible(true);
        prefs.set(null, new SimpleArrayMap<>());
        EMClient.getInstance().logout(true, null);
        // guards that remember the last click in a static, while each test's clock starts over: ButterKnife's
        // re-enabling message may not have run when a test ended, and PictureSelector's double-click time
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        Field lastClick = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // FileProvider keeps the folders of the first test's Context
        Field fileRoots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
    }

    /**
     * Leaves the state a login through LoginByPwdActivity (A2) leaves: the saved login and the chat client's
     * session, for tests of screens behind the login gate. The account must exist on the stand-in server.
     */
    public static void logIn(String phone, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("login_name", phone);
        body.addProperty("login_password", password);
        JsonObject data = post("/login_by_password", body).getAsJsonObject("data");
        PrefsManager prefs = PrefsManager.getDefaultInstance();
        prefs.putBoolean("isLogin", true);
        prefs.putString("username", phone);
        prefs.putString("password", password);
        prefs.putString("token", data.get("app_token").getAsString());
        JsonObject user = data.getAsJsonObject("user_information");
        prefs.putInt("user_id", user.get("id").getAsInt());
        // as LoginByPwdActivity keeps it: the nickname, or the anonymous name when there is none
        boolean named = user.has("nickname") && !user.get("nickname").isJsonNull() && !user.get("nickname").getAsString().isEmpty();
        prefs.putString("user_nick", user.get(named ? "nickname" : "anonymou_name").getAsString());
        final boolean[] done = new boolean[1];
        EMClient.getInstance().login(phone, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        waitFor(() -> done[0]);
    }

    /** A request to the stand-in server as the app sends it (JSON body), answered as JSON. */
    public static JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Taps a view as a person does, once the screen has drawn: it must be shown with a width and a height, else the
     * test fails; then the main looper runs what the tap posted.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("can't be tapped (not shown, or no size): " + name + " " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls a list (or a screen's content) down with a finger from its middle, as a person refreshes it. */
    public static void pullDown(View view) {
        drag(view, view.getHeight() / 2);
    }

    /** Scrolls a list up with a finger until it has come to its end, as a person reaches its last row. */
    public static void scrollToEnd(RecyclerView list) {
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            drag(list, -list.getHeight() / 2);
        }
    }

    /** A finger put on the middle of the part of a view on the screen and moved by {@code dy} pixels, through the screen's touch events. */
    private static void drag(View view, int dy) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("can't be dragged (not shown, or not on the screen)");
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        View screen = view.getRootView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 30, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run (network replies arrive on other threads) until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run for the given time, for what happens after a delay or a reply with nothing to wait on. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
