package com.solnovik.jiuye;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.collection.SimpleArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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
     * Taps a view as a person does, once the screen has drawn: it must be shown with a width and a height, and its
     * centre must lie in the part of it that is on the screen, else the test fails; then the main looper runs what the
     * tap posted.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTappable(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a ListView (or a menu's list) at {@code position}, which must be on the screen as {@link #tap} asks. */
    public static void tapRow(AbsListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " isn't on the screen");
        }
        assertTappable(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertTappable(View view) {
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)
                || !shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("can't be tapped (not shown, no size, or its centre is off the screen): " + name
                    + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        }
    }

    /** Taps a tab, and lets its page scroll in, as {@link #drawFrames}. */
    public static void tapTab(TabLayout tabs, int position) {
        tap(tabs.getTabAt(position).view);
        drawFrames(tabs);
    }

    /**
     * Lets the screen draw its frames for a while, as a device does: a ViewPager's page scrolls (and settles) only while
     * it is drawn.
     */
    public static void drawFrames(View view) {
        View screen = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** Pulls a list (or a screen's content) down with a finger from its middle, as a person refreshes it. */
    public static void pullDown(View view) {
        drag(view, 0, view.getHeight() / 2, false);
    }

    /** Scrolls a list up with a finger until it has come to its end, as a person reaches its last row. */
    public static void scrollToEnd(RecyclerView list) {
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            drag(list, 0, -list.getHeight() / 2, false);
        }
    }

    /** Swipes a pager, or a list of pages (one page a screen, snapped), on to its next page with a finger, and lets it settle. */
    public static void swipe(View pages) {
        boolean across = !(pages instanceof RecyclerView) || ((RecyclerView) pages).getLayoutManager().canScrollHorizontally();
        drag(pages, across ? -pages.getWidth() / 2 : 0, across ? 0 : -pages.getHeight() / 2, false);
        drawFrames(pages);
        if (pages instanceof RecyclerView) {
            waitFor(() -> ((RecyclerView) pages).getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /** Drags a list with a finger until its row at {@code position} is on the screen, as {@link #dragOnto}; returns the row. */
    public static View dragToRow(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position && list.getChildCount() > 0);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            int last = list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1));
            drag(list, 0, (position > last ? -1 : 1) * list.getHeight() / 2, true);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " can't be reached by dragging");
        }
        dragOnto(holder.itemView);
        return holder.itemView;
    }

    /**
     * Drags what scrolls around a view with a finger, held still before it lifts, until the view is wholly on the
     * screen (one higher than the part that scrolls: its top at the top), or nothing moves further.
     */
    public static void dragOnto(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView || parent instanceof ScrollView
                || parent instanceof NestedScrollView || parent instanceof AbsListView)) {
            parent = parent.getParent();
        }
        if (!(parent instanceof View)) {
            return; // nothing scrolls around it
        }
        View scroller = (View) parent;
        int[] at = new int[2];
        for (int i = 0; i < 50; i++) {
            Rect shown = new Rect();
            scroller.getGlobalVisibleRect(shown);
            view.getLocationInWindow(at);
            int top = at[1];
            int bottom = top + view.getHeight();
            int dy = bottom - top > shown.height() || top < shown.top ? shown.top - top
                    : bottom > shown.bottom ? shown.bottom - bottom : 0;
            if (dy == 0) {
                return;
            }
            drag(scroller, 0, dy + Integer.signum(dy) * (touchSlop(view) + 1), true); // the move past the touch slop doesn't scroll
            int[] now = new int[2];
            view.getLocationInWindow(now);
            if (now[1] == top) {
                return; // as far as it goes
            }
        }
    }

    /**
     * A finger put on the middle of the part of a view on the screen and moved by {@code dx}, {@code dy} pixels,
     * through the screen's touch events: its first move takes it just past the touch slop, so the view then scrolls by
     * the rest; held still before it lifts where {@code hold}, so that nothing flings.
     */
    private static void drag(View view, int dx, int dy, boolean hold) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("can't be dragged (not shown, or not on the screen)");
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        int slop = touchSlop(view) + 1;
        float sx = Math.signum(dx) * Math.min(slop, Math.abs(dx));
        float sy = Math.signum(dy) * Math.min(slop, Math.abs(dy));
        View screen = view.getRootView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 0; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 30 + step * 30, MotionEvent.ACTION_MOVE,
                    x + sx + (dx - sx) * step / 10f, y + sy + (dy - sy) * step / 10f, 0));
        }
        long up = down + (hold ? 630 : 360);
        if (hold) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int touchSlop(View view) {
        return ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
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
