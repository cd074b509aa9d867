/*
 * Checks the user homepage screen against the test server, covering both what it shows and what it
 * saves. Each test logs ME in and reaches a homepage, either by tapping an avatar in the circle
 * feed or by starting the screen directly. It then waits until the nick and the friend list have
 * loaded and presses the screen's buttons. Friendship between ME and OTHER is held in the chat
 * client's contacts, so befriend runs before logIn to set that state. The remark and report tests
 * then read the stored records back through the server's Accounts and Circle areas.
 */
package com.solnovik.jiuye.circle;

import static com.solnovik.jiuye.circle.CircleFeedTest.ME;
import static com.solnovik.jiuye.circle.CircleFeedTest.OTHER;
import static com.solnovik.jiuye.circle.CircleFeedTest.circle;
import static com.solnovik.jiuye.circle.CircleFeedTest.row;
import static com.solnovik.jiuye.circle.CircleFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.friend.activity.AddKBUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.ChatActivity;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.ReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.Circle;

/** A user's homepage (F7) with remark (F8), report (F9), add friend / message (F10), and finding a user (G8). */
public class UserHomeTest extends AppTestBase {

    /**
     * Used to resolve string resources, so assertions compare against the same text the screen
     * uses, such as the send-successful toast.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Makes ME and OTHER chat contacts, or not; the chat stand-in keeps its accounts for the whole run. */
    private static void befriend(boolean friends) throws Exception {
        EMClient chat = EMClient.getInstance();
        // Logging in as ME and deleting OTHER first makes each call start from "not contacts",
        // whatever an earlier test left behind.
        chat.login(ME, "x", null);
        chat.contactManager().deleteContact(OTHER);
        if (friends) {
            // A contact needs both sides: ME sends the invitation, then the client switches to
            // OTHER, who accepts it.
            chat.contactManager().addContact(OTHER, "");
            chat.logout(true, null);
            chat.login(OTHER, "x", null);
            chat.contactManager().acceptInvitation(ME);
        }
        // Ends logged out, so the app's own logIn afterwards starts with no chat session open.
        chat.logout(true, null);
    }

    /** The homepage of OTHER as an avatar in the feed opens it. */
    private KbDetailUpdateActivity openOthersHome() {
        // Row 1 of the feed belongs to OTHER; the intent its avatar starts must carry user_id "2"
        // before it is launched through open.
        RecyclerView feed = CircleFeedTest.openFeed();
        tap(row(feed, 1).findViewById(R.id.iv_user));
        Intent intent = shadowOf((Activity) feed.getContext()).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("user_id"));
        return open(intent);
    }

    /**
     * Builds the homepage from the given intent and blocks until the friend list has an adapter
     * and the nick is non-empty. Both arrive after setup, so asserting without this wait would
     * read an empty screen.
     */
    private static KbDetailUpdateActivity open(Intent intent) {
        KbDetailUpdateActivity home = Robolectric.buildActivity(KbDetailUpdateActivity.class, intent).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_kb_friends);
        waitFor(() -> list.getAdapter() != null && ((TextView) home.findViewById(R.id.tv_nick)).length() > 0);
        return home;
    }

    /**
     * This method shares its name with the statically imported CircleFeedTest.text and hides it,
     * so reads from a row view must name CircleFeedTest explicitly.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void f7_f10_homepageOfAStrangerShowsTheirPostsAndSendsAFriendRequest() throws Exception {
        // As a stranger, OTHER's homepage shows OTHER's own display name in tv_mark instead of a
        // remark, and hides the remark pencil.
        befriend(false);
        logIn(ME, "123456");
        KbDetailUpdateActivity home = openOthersHome();

        assertEquals("用户主页", text(home, R.id.toolbar_title));
        assertEquals("昵称:未设置", text(home, R.id.tv_nick));
        assertEquals("考伴10002", text(home, R.id.tv_mark));
        assertEquals(View.GONE, home.findViewById(R.id.iv_edit).getVisibility());
        RecyclerView list = home.findViewById(R.id.rv_kb_friends);
        // OTHER has exactly one post in the server's data, so the list holds a single row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("今天的面试顺利通过了，感谢大家的鼓励", CircleFeedTest.text(row(list, 0), R.id.tv_content));

        // On a stranger's page iv_status sends a friend request rather than opening a chat.
        tap(home.findViewById(R.id.iv_status));
        waitFor(() -> app.getString(R.string.send_successful).equals(ShadowToast.getTextOfLatestToast()));
        // the request waits for OTHER, who can accept it
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(OTHER, "x", null);
        EMClient.getInstance().contactManager().acceptInvitation(ME);
    }

    @Test
    public void f7_ownHomepageHasNoReportOrFriendButton() throws Exception {
        // The screen is started directly with ME's own id and phone instead of going through the
        // feed.
        logIn(ME, "123456");
        Activity host = CircleFeedTest.host();
        KbDetailUpdateActivity.start(host, "1", ME);
        KbDetailUpdateActivity home = open(shadowOf(host).getNextStartedActivity());

        assertEquals("个人主页", text(home, R.id.toolbar_title));
        // On one's own page both the report button (iv_jubao) and the friend/chat button
        // (iv_status) are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.iv_jubao).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_status).getVisibility());
        assertEquals("昵称:小就", text(home, R.id.tv_nick));
    }

    @Test
    public void f8_f10_aFriendsHomepageTakesARemarkAndOpensTheChat() throws Exception {
        // As contacts, tv_mark starts with the add-remark prompt, and iv_edit lets ME set one.
        befriend(true);
        logIn(ME, "123456");
        KbDetailUpdateActivity home = openOthersHome();
        assertEquals("添加好友备注", text(home, R.id.tv_mark));

        // iv_edit opens a dialog: et_tag takes the remark and tv_select submits it.
        tap(home.findViewById(R.id.iv_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_tag)).setText("老同学");
        tap(dialog.findViewById(R.id.tv_select));
        waitFor(() -> "备注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("老同学", text(home, R.id.tv_mark));
        // The remark is also checked on the server, keyed by the two users looked up by phone, in
        // the order of who set it and who it names.
        Accounts accounts = TestServer.server().area(Accounts.class);
        assertEquals("老同学", accounts.remark(accounts.userByPhone(ME), accounts.userByPhone(OTHER)));

        // For a contact, iv_status opens ChatActivity for a single chat (chatType 1) with OTHER's
        // phone as userId, instead of sending a request.
        tap(home.findViewById(R.id.iv_status));
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals(OTHER, chat.getStringExtra("userId"));

        // the remark comes back with the profile
        KbDetailUpdateActivity.start(home, "2", OTHER);
        assertEquals("老同学", text(open(shadowOf(home).getNextStartedActivity()), R.id.tv_mark));
    }

    @Test
    public void f9_reportAUser() throws Exception {
        befriend(false);
        logIn(ME, "123456");
        KbDetailUpdateActivity home = openOthersHome();
        // iv_jubao starts ReportActivity for a result. The test builds that screen itself, and at
        // the end feeds its result back to the homepage by hand.
        tap(home.findViewById(R.id.iv_jubao));
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();

        // Pressing next before choosing a reason is refused with a toast, and the screen stays
        // open.
        tap(report.findViewById(R.id.tv_next));
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        // Row 1 of the reason list is what gets stored as the type "不良信息".
        tap(row(report.findViewById(R.id.rv_reason), 1));
        ((EditText) report.findViewById(R.id.edittext)).setText("发广告");
        tap(report.findViewById(R.id.tv_next));
        waitFor(report::isFinishing);

        // passive_phone holds the reported user's phone, and app_location records which part of
        // the app the report came from.
        Circle.Report stored = circle().reports().get(0);
        assertEquals("不良信息", stored.type);
        assertEquals(OTHER, stored.passive_phone);
        assertEquals("考伴圈", stored.app_location);
        assertEquals("发广告", stored.content);
        // Only once the homepage receives ReportActivity's result does it show the success dialog.
        shadowOf(home).receiveResult(intent, shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        assertEquals("举报成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText());
    }

    @Test
    public void g8_findAUserByPhone() throws Exception {
        logIn(ME, "123456");
        Activity host = CircleFeedTest.host();
        AddKBUpdateActivity.start(host);
        AddKBUpdateActivity add = Robolectric.buildActivity(AddKBUpdateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        EditText name = add.findViewById(R.id.et_name);

        // Searching for one's own phone is refused with an alert before any lookup.
        name.setText(ME);
        tap(add.findViewById(R.id.tv_find));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.not_add_myself), shadowOf(alert).getMessage());

        runFor(100); // the view binding's click debouncing lets the next click through on the next frame
        // A phone with no account shows the empty view and starts no activity.
        name.setText("13700137000");
        tap(add.findViewById(R.id.tv_find));
        waitFor(() -> add.findViewById(R.id.empty_view_tv) != null);
        assertEquals("未查询到该用户", text(add, R.id.empty_view_tv));
        assertNull(shadowOf(add).getNextStartedActivity());

        // OTHER's phone opens their homepage, passing user_id "2" and their phone as login_name.
        name.setText(OTHER);
        tap(add.findViewById(R.id.tv_find));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent home = shadowOf(add).getNextStartedActivity();
        assertEquals(KbDetailUpdateActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("user_id"));
        assertTrue(OTHER.equals(home.getStringExtra("login_name")));
    }
}
