/*
 * Tests the messages screen reached from the Mine tab: its system and personal message fragments
 * each show a recycleView, and a prompt asks for notification permission. Each list test logs in,
 * opens the screen through the main screen, waits for the adapter data to reach a count, then taps
 * a row and checks the server's Messages area for the read or unread state it records. The static
 * helpers fromMineTab, rows, item and text are package-visible because DownloadsTest reuses them.
 */
package com.solnovik.jiuye.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.message.MessageHistoryUpdateActivity;
import com.solnovik.jiuye.ui.message.fragment.PersonMessageFragment;
import com.solnovik.jiuye.ui.message.fragment.SystemMessageFragment;
import com.solnovik.jiuye.widget.dialog.ChoiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Messages;

/** Messages (X1-X3): the list screen the Mine tab's ll_message opens. */
public class MessagesTest extends AppTestBase {

    /**
     * Used by the notification test to reach the NotificationManager and the package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks a view of the Mine tab of the main screen (as a logged-in start opens it) and opens what it starts. */
    static <T extends Activity> T fromMineTab(int viewId, Class<T> screen) {
        // A local Application, since the static method cannot use the instance field.
        Application app = RuntimeEnvironment.getApplication();
        // The login flag comes from prefs, so after logIn the main screen opens as it does for a
        // logged-in user.
        MainActivity.start(app, PrefsManager.getInstance().getBoolean("isLogin"));
        // MainActivity.start only records an intent on the application; building the activity from
        // it runs the screen as started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // Index 4 is the fifth tab, the Mine tab.
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), 4);
        tap(main.findViewById(viewId));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails the test if the click opened a different screen than asked for.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private MessageHistoryUpdateActivity openMessages() {
        return fromMineTab(R.id.ll_message, MessageHistoryUpdateActivity.class);
    }

    /**
     * Returns the first fragment of the given type, or fails with its class name so a missing
     * fragment is clear.
     */
    private static <T extends Fragment> T fragment(MessageHistoryUpdateActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycleView);
    }

    /**
     * Counts the adapter's data, not laid-out views, and gives -1 while no adapter is set, so a
     * wait for any count, even 0, can't pass before the list exists.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The item view at a position, dragged into view as a person scrolls to it. */
    static View item(RecyclerView list, int position) {
        return dragToRow(list, position);
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void x1_systemMessagesLoadOnOpeningAndATapMarksOneRead() throws Exception {
        logIn("13800138000", "123456");
        MessageHistoryUpdateActivity activity = openMessages();
        RecyclerView list = list(fragment(activity, SystemMessageFragment.class));

        // Ten rows is the first page of system messages.
        waitFor(() -> rows(list) == 10);
        assertEquals("春季招聘季开启，两百余家单位发布岗位", text(item(list, 0), R.id.tv_content));
        assertEquals("2024-03-20 09:00", text(item(list, 0), R.id.tv_time));

        // Tapping row 1 marks only that message read: the server then reports s11 read for user 1
        // and s12 still unread.
        tap(item(list, 1));
        Messages messages = TestServer.server().area(Messages.class);
        waitFor(() -> messages.isRead(1, "s11"));
        assertFalse(messages.isRead(1, "s12"));
    }

    @Test
    public void x1_scrollingToTheEndLoadsTheNextPage() throws Exception {
        logIn("13800138000", "123456");
        RecyclerView list = list(fragment(openMessages(), SystemMessageFragment.class));
        waitFor(() -> rows(list) == 10);

        scrollToEnd(list);
        // Scrolling to the end adds a second page, taking the count from 10 to 12; row 11 is the
        // last of it.
        waitFor(() -> rows(list) == 12);
        assertEquals("应用新版本已发布", text(item(list, 11), R.id.tv_content));
    }

    @Test
    public void x2_personalMessagesShowTheirColumnAndATapClearsTheUnreadRecord() throws Exception {
        logIn("13800138000", "123456");
        MessageHistoryUpdateActivity activity = openMessages();
        // Tab 1 shows the personal messages, so PersonMessageFragment is looked up after the
        // switch.
        tapTab((TabLayout) activity.findViewById(R.id.tab_layout), 1);
        RecyclerView list = list(fragment(activity, PersonMessageFragment.class));

        waitFor(() -> rows(list) == 3);
        assertEquals("您有新的“日思万里”评论消息", text(item(list, 0), R.id.tv_content));
        assertEquals("您有新的“申论批改”反馈消息", text(item(list, 1), R.id.tv_content));

        tap(item(list, 1));
        Messages messages = TestServer.server().area(Messages.class);
        // The tap clears the unread record of p2 only; p1 keeps its record.
        waitFor(() -> !messages.isUnread("p2"));
        assertTrue(messages.isUnread("p1"));
    }

    @Test
    public void x3_theNotificationPromptShowsOnceAndOpensTheSettings() {
        // Notifications are disabled before opening, the state in which the screen shows its
        // ChoiceDialog prompt.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MessageHistoryUpdateActivity activity = openMessages();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChoiceDialog && dialog.isShowing());
        assertEquals("尚未开启通知权限，点击去开启", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        // The isNotifyMessage pref is set once the prompt has shown, which is what keeps the
        // second opening from showing it.
        assertTrue(PrefsManager.getInstance().getBoolean("isNotifyMessage"));
        // tv_right closes the dialog and opens the system's notification settings for this app's
        // package.
        tap(dialog.findViewById(R.id.tv_right));
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Clearing the dialog record means getLatestDialog sees only the second opening's dialogs,
        // so no ChoiceDialog there proves the prompt shows once.
        ShadowDialog.reset();
        openMessages();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ChoiceDialog);
    }
}
