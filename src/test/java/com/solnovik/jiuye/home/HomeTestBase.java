package com.solnovik.jiuye.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/**
 * Helpers of the home-area tests: the home tab as the app opens it, clicks, started screens, enrolment.
 */
abstract class HomeTestBase extends AppTestBase {

    final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity as the app starts it, with the home tab shown and its three entries loaded. */
    MainActivity home(boolean isLogin) {
        MainActivity.start(app, isLogin);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);
        return main;
    }


    /** The row at {@code position} of a list, dragged onto the screen as a person does. */
    static View row(Activity activity, int listId, int position) {
        return dragToRow((RecyclerView) activity.findViewById(listId), position);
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

    /** Signs the logged-in user up for the kind of course {@code type}, as SignUpActivity does. */
    static void enrol(String type) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        HttpURLConnection connection = (HttpURLConnection) new URL(TestServer.start()
                + "/app_user/course/insert_enroll").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("token", PrefsManager.getDefaultInstance().getString("token", ""));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = JsonParser.parseReader(in).getAsJsonObject();
            assertEquals(reply.toString(), 1, reply.get("state").getAsInt());
        }
    }
}
