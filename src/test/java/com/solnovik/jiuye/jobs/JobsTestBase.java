package com.solnovik.jiuye.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.job.fragment.JobEmployFragment;
import com.solnovik.jiuye.ui.job.fragment.JobFragment;
import com.solnovik.jiuye.ui.job.fragment.JobTestFragment;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Jobs;

/** Helpers of the jobs-area tests: the jobs tab as the app opens it, lists, clicks, started screens, results. */
abstract class JobsTestBase extends AppTestBase {

    static final String PHONE = "13800138000";
    static final String PASSWORD = "123456";
    static final int USER_ID = 1;

    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Screens end with the test, so that their event-bus subscriptions don't outlive it. */
    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    static Jobs jobs() {
        try {
            return TestServer.server().area(Jobs.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a screen from the Intent the app built, as Android would. */
    <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * MainActivity as the app starts it, in the city found at start-up (pref city, S2), with the jobs tab (the third)
     * chosen.
     */
    MainActivity jobTab(boolean isLogin, String city) {
        PrefsManager.getDefaultInstance().putString("city", city);
        MainActivity.start(app, isLogin);
        MainActivity main = launch(MainActivity.class, shadowOf(app).getNextStartedActivity());
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), 2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static JobFragment jobFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JobFragment) {
                return (JobFragment) fragment;
            }
        }
        throw new AssertionError("no JobFragment");
    }

    static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        for (Fragment fragment : jobFragment(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A view of the jobs tab's header (city, search, exam/recruitment tabs). */
    static <T extends View> T header(MainActivity main, int id) {
        return jobFragment(main).getView().findViewById(id);
    }

    static RecyclerView examList(MainActivity main) {
        return child(main, JobTestFragment.class).getView().findViewById(R.id.rv_list);
    }

    /** Chooses the recruitment tab of the jobs tab and returns its list. */
    static RecyclerView employList(MainActivity main) {
        tapTab((TabLayout) header(main, R.id.tabLayout), 1);
        shadowOf(Looper.getMainLooper()).idle();
        return child(main, JobEmployFragment.class).getView().findViewById(R.id.rv_list);
    }

    /** Lets the main looper run what is posted to it now (fragment transactions, clicks). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row's view at {@code position}, once the list has it, dragged onto the screen as a person does. */
    static View row(RecyclerView list, int position) {
        return dragToRow(list, position);
    }

    /**
     * The postings a list shows, once it has {@code count} rows: their texts, checked against the first row as drawn
     * (its title).
     */
    static List<String> titles(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((JobDetailBean.DataBean.RowsBean) row).getContent());
        }
        if (count > 0) {
            assertEquals(titles.get(0), text(row(list, 0), R.id.tv_title).trim());
        }
        return titles;
    }

    /** The text of the empty view a list's screen shows instead of the list, once it shows it. */
    static String emptyText(View screen) {
        waitFor(() -> screen.findViewById(R.id.empty_view_tv) != null
                && screen.findViewById(R.id.empty_view_tv).isShown());
        return text(screen, R.id.empty_view_tv);
    }

    /** The next screen started, which must be {@code expected}; waits for one when a reply must come first. */
    Intent next(Class<? extends Activity> expected) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Hands what {@code finished} set with setResult back to the screen that started it for a result, as Android does
     * when it finishes.
     */
    static void returnResult(Activity starter, Intent request, Activity finished) {
        shadowOf(starter).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request to the stand-in server as the logged-in user (the token the login saved). */
    static JsonObject postAsUser(String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("token", PrefsManager.getDefaultInstance().getString("token", ""));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Collects a posting for the logged-in user, as the star of J7 does. */
    static void collect(String id) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("is_collect", "1");
        assertEquals(1, postAsUser("/app_user/job/is_collect_msg", body).get("state").getAsInt());
    }
}
