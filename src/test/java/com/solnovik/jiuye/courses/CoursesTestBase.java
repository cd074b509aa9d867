package com.solnovik.jiuye.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Courses;

/**
 * Helpers of the courses-area tests: the courses tab as the app opens it, clicks, started screens, enrolment.
 */
abstract class CoursesTestBase extends AppTestBase {

    static final String PHONE = "13800138000";
    static final int USER_ID = 1;

    final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity as the app starts it, switched to the courses tab (the second), with its courses loaded. */
    MainActivity coursesTab(boolean isLogin) {
        MainActivity.start(app, isLogin);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), 1);
        RecyclerView list = main.findViewById(R.id.rv_shop);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** An activity to start screens from, as their callers do (an Activity context). */
    Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }


    /** The row at {@code position} of a list, once the list has it, scrolled into view. */
    static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    static View row(RecyclerView list, int position) {
        return dragToRow(list, position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The next screen started, which must be {@code expected}; waits for one when a reply must come first. */
    Intent next(Class<? extends Activity> expected) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The courses area of the stand-in server. */
    static Courses courses() throws Exception {
        return TestServer.server().area(Courses.class);
    }

    /** A request of the logged-in user to the stand-in server, as the app sends it; fails unless it succeeds. */
    static void call(String path, String... keysAndValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("token", PrefsManager.getDefaultInstance().getString("token", ""));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            assertEquals(reply.toString(), 1, reply.get("state").getAsInt());
        }
    }
}
