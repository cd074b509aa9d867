/*
 * Robolectric tests for the contacts page of the friend tab, with the Hyphenate chat client
 * talking to the stub chat server. The helpers log in briefly as other users through asUser to
 * make friendships, groups and friend requests, and then log out; only after that does the seeded
 * user log in, so the page loads with everything in place. Each test opens the contacts page,
 * waits for its asynchronous lists, and taps rows, headers or menus. It then checks the screen and
 * the server's contacts and conversations. To see the other side of a chat or friendship, it logs
 * out and logs in again as the other user.
 */
package com.solnovik.jiuye.chat;

import static com.solnovik.jiuye.chat.ChatScreens.ME;
import static com.solnovik.jiuye.chat.ChatScreens.OTHER;
import static com.solnovik.jiuye.chat.ChatScreens.app;
import static com.solnovik.jiuye.chat.ChatScreens.asUser;
import static com.solnovik.jiuye.chat.ChatScreens.chatServer;
import static com.solnovik.jiuye.chat.ChatScreens.openFriendTab;
import static com.solnovik.jiuye.chat.ChatScreens.page;
import static com.solnovik.jiuye.chat.ChatScreens.row;
import static com.solnovik.jiuye.chat.ChatScreens.text;
import static com.solnovik.jiuye.chat.ChatScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.easechat.NewFriendsMsgUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.ChatActivity;
import com.solnovik.jiuye.ui.friend.fragment.EaseContactUpdateFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Contacts (G4), chatting with one (G3), deleting one (G5), and answering friend requests (G6). */
public class ContactsTest extends AppTestBase {

    /**
     * Runnable cannot throw the checked HyphenateException, so chat-client steps are written
     * against this interface.
     */
    interface ChatCall {
        void run() throws HyphenateException;
    }

    /**
     * Wraps a chat-client step as a Runnable for asUser; a HyphenateException becomes an
     * AssertionError, so a failed step fails the test.
     */
    static Runnable call(ChatCall call) {
        return () -> {
            try {
                call.run();
            } catch (HyphenateException e) {
                throw new AssertionError(e);
            }
        };
    }

    /** ME asked OTHER to be friends and OTHER agreed, on their devices. */
    static void befriend() {
        // The request and the acceptance run as two separate logins, and neither user is left
        // logged in afterwards.
        asUser(ME, call(() -> EMClient.getInstance().contactManager().addContact(OTHER, "")));
        asUser(OTHER, call(() -> EMClient.getInstance().contactManager().acceptInvitation(ME)));
    }

    /** A public group made in the chat client by owner, with the members in it. */
    static EMGroup createGroup(String owner, String name, String... members) {
        // A one-element array, because the lambda cannot assign a local variable it captures.
        EMGroup[] group = new EMGroup[1];
        asUser(owner, call(() -> {
            EMGroupOptions options = new EMGroupOptions();
            options.maxUsers = 500;
            // No confirmation, so the members given are in the group as soon as it is made.
            options.inviteNeedConfirm = false;
            options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
            group[0] = EMClient.getInstance().groupManager().createGroup(name, "", members, "", options);
        }));
        return group[0];
    }

    /**
     * Lists the contacts of whoever is logged in at the time, as the server holds them, not as the
     * screen shows them.
     */
    static java.util.List<String> myContacts() {
        try {
            return EMClient.getInstance().contactManager().getAllContactsFromServer();
        } catch (HyphenateException e) {
            throw new AssertionError(e);
        }
    }

    private static EaseContactUpdateFragment openContacts() {
        // Index 1 of the friend screen's tabs is the contacts page.
        return page(openFriendTab(), 1, EaseContactUpdateFragment.class);
    }

    private static RecyclerView list(EaseContactUpdateFragment contacts, int id) {
        return contacts.getView().findViewById(id);
    }

    @Test
    public void g4_contactsShowFriendsMyGroupsAndOfficialGroups() throws Exception {
        befriend();
        // ME owns this group, which is expected at position 1 of the personal groups.
        createGroup(ME, "考研冲刺群");
        EMGroup official = createGroup(OTHER, "官方备考群", ME);
        // OTHER owns the group and ME is only a member; registering it as official places it in
        // the official list.
        chatServer().addOfficialGroup(official.getGroupId(), "官方备考群");
        logIn(ME, "123456");

        EaseContactUpdateFragment contacts = openContacts();
        RecyclerView friends = list(contacts, R.id.rv_friend);
        RecyclerView groups = list(contacts, R.id.rv_persongroup);
        RecyclerView officials = list(contacts, R.id.rv_officialgroup);
        // With one friend the adapter counts 2 and the friend is at position 1; the official
        // list's adapter is set only later, so it is waited for as well.
        waitFor(() -> officials.getAdapter() != null && friends.getAdapter().getItemCount() == 2);

        assertEquals("用户9000", text(row(friends, 1), R.id.tv_name));
        assertEquals(2, groups.getAdapter().getItemCount());
        assertTrue(texts(row(groups, 1)).contains("考研冲刺群"));
        // The official list holds four rows: a built-in group at position 1 and the group added
        // here at position 3.
        assertEquals(4, officials.getAdapter().getItemCount());
        assertEquals("就业考伴官方群", text(row(officials, 1), R.id.name));
        assertEquals("官方备考群", text(row(officials, 3), R.id.name));

        tap(row(officials, 1));
        // ME is not a member of the built-in group, so tapping it shows a toast and starts no
        // chat.
        assertEquals("你没有加入这个群", ShadowToast.getTextOfLatestToast());
        tap(row(officials, 3));
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(official.getGroupId(), chat.getStringExtra("userId"));
        // The chat for the joined official group opens as a group chat, chatType 2, and is marked
        // official.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertTrue(chat.getBooleanExtra("isOfficial", false));
    }

    @Test
    public void g3_chattingWithAFriendFromContactsSendsTheMessageToThem() throws Exception {
        befriend();
        logIn(ME, "123456");
        // The nickname saved here is what the sent message carries as its "userNick" attribute,
        // checked at the end.
        PrefsManager.getDefaultInstance().putString("user_nick", "小就");
        EaseContactUpdateFragment contacts = openContacts();
        RecyclerView friends = list(contacts, R.id.rv_friend);
        waitFor(() -> friends.getAdapter().getItemCount() == 2);

        tap(row(friends, 1));
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(OTHER, intent.getStringExtra("userId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View screen = chat.findViewById(R.id.container);
        // The chat screen shows OTHER's user id.
        assertTrue(ChatScreens.texts(screen).contains(OTHER));
        ((android.widget.EditText) findInput(screen)).setText("周末一起刷题");
        // The send button is found by its text; idling the main looper then lets the send finish.
        tap(ChatScreens.viewWithText(screen, "发送"));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(ChatScreens.texts(screen).contains("周末一起刷题"));
        EMConversation mine = EMClient.getInstance().chatManager().getConversation(OTHER,
                EMConversation.EMConversationType.Chat);
        // ME's local conversation with OTHER holds exactly the one message just sent.
        assertEquals(1, mine.getAllMessages().size());
        // Switches to OTHER to read the message as it arrived on their side.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(OTHER, "pwd", null);
        EMMessage received = EMClient.getInstance().chatManager()
                .getConversation(ME, EMConversation.EMConversationType.Chat).getLastMessage();
        assertEquals("周末一起刷题", ((EMTextMessageBody) received.getBody()).getMessage());
        assertEquals(ME, received.getFrom());
        assertEquals("小就", received.getStringAttribute("userNick", null));
    }

    /**
     * Depth-first search for the first EditText in the tree, or null if there is none.
     */
    static View findInput(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findInput(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void g5_deletingAFriendEndsTheFriendshipOnBothSides() throws Exception {
        befriend();
        logIn(ME, "123456");
        EaseContactUpdateFragment contacts = openContacts();
        RecyclerView friends = list(contacts, R.id.rv_friend);
        waitFor(() -> friends.getAdapter().getItemCount() == 2);

        // Deleting goes through the long-press context menu, as a person does it.
        row(friends, 1).performLongClick();
        ChatScreens.chooseFromContextMenu(app().getString(R.string.menu_delete_contact));
        // The count drops from 2 to 1 once the friend row is gone.
        waitFor(() -> friends.getAdapter().getItemCount() == 1);

        assertTrue(EMClient.getInstance().contactManager().getAllContactsFromServer().isEmpty());
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(OTHER, "pwd", null);
        // The friendship also ends on OTHER's side, not only in ME's list.
        assertFalse(EMClient.getInstance().contactManager().getAllContactsFromServer().contains(ME));
    }

    /** A friend request from OTHER, and the request screen opened from the header of the contacts. */
    private static NewFriendsMsgUpdateActivity openRequestFromOther(String reason) {
        // The request is sent before ME logs in, so it is waiting when the contacts page loads.
        asUser(OTHER, call(() -> EMClient.getInstance().contactManager().addContact(ME, reason)));
        try {
            logIn(ME, "123456");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Tapping the request header of the contacts page starts the request screen, which is
        // built from that intent.
        View header = openContacts().getView().findViewById(R.id.constraintlayout);
        tap(header);
        return Robolectric.buildActivity(NewFriendsMsgUpdateActivity.class, shadowOf(app()).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void g6_decliningAFriendRequestLeavesNoContactAndMarksItRefused() throws Exception {
        NewFriendsMsgUpdateActivity requests = openRequestFromOther("加个好友");
        RecyclerView list = requests.findViewById(R.id.recycleView);

        tap(row(list, 0).findViewById(R.id.iv_close));
        // Refusing hides the close button of that row.
        waitFor(() -> row(list, 0).findViewById(R.id.iv_close).getVisibility() == View.GONE);

        assertEquals(app().getString(R.string.Has_refused_to), text(row(list, 0), R.id.tv_friendRequest));
        assertTrue(myContacts().isEmpty());
        // After the refusal the local conversation store counts no unread entries.
        assertEquals(0, new com.solnovik.jiuye.easechat.db.ConversationDao(app()).getUnreadCount());
    }

    @Test
    public void g6_refusingTheOlderOfTwoRequestsKeepsTheNewerOne() throws Exception {
        String third = "13700137000";
        // The third user's request is sent first, so it is the older one and is listed at position
        // 1, under OTHER's newer one.
        asUser(third, call(() -> EMClient.getInstance().contactManager().addContact(ME, "我是小李")));
        NewFriendsMsgUpdateActivity requests = openRequestFromOther("加个好友");
        RecyclerView list = requests.findViewById(R.id.recycleView);
        assertEquals(third, text(row(list, 1), R.id.tv_name));

        tap(row(list, 1).findViewById(R.id.iv_close));
        waitFor(() -> row(list, 1).findViewById(R.id.iv_close).getVisibility() == View.GONE);
        requests.finish();

        // Rebuilding the screen from the same intent shows what was stored: the refused request is
        // gone and OTHER's request is still pending.
        NewFriendsMsgUpdateActivity again = Robolectric.buildActivity(NewFriendsMsgUpdateActivity.class,
                requests.getIntent()).setup().get();
        RecyclerView left = again.findViewById(R.id.recycleView);
        assertEquals(1, left.getAdapter().getItemCount());
        assertEquals(OTHER, text(row(left, 0), R.id.tv_name));
        assertEquals("加个好友", text(row(left, 0), R.id.tv_friendRequest));
        assertEquals(View.VISIBLE, row(left, 0).findViewById(R.id.tv_agree).getVisibility());
    }

    @Test
    public void g6_acceptingAFriendRequestMakesThemAContact() throws Exception {
        asUser(OTHER, call(() -> EMClient.getInstance().contactManager().addContact(ME, "我是小王，一起备考")));
        logIn(ME, "123456");
        EaseContactUpdateFragment contacts = openContacts();
        View header = contacts.getView().findViewById(R.id.constraintlayout);
        // One pending request shows the header with its count.
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("您有1条好友申请", text(contacts.getView(), R.id.tv_friendRequest));

        tap(header);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        NewFriendsMsgUpdateActivity requests = Robolectric.buildActivity(NewFriendsMsgUpdateActivity.class, intent)
                .setup().get();
        RecyclerView list = requests.findViewById(R.id.recycleView);
        View request = row(list, 0);
        assertEquals(OTHER, text(request, R.id.tv_name));
        assertEquals("我是小王，一起备考", text(request, R.id.tv_friendRequest));
        tap(request.findViewById(R.id.tv_agree));
        // The acceptance reaches the server first, and the row updates after it, so the test waits
        // for each in turn.
        waitFor(() -> myContacts().contains(OTHER));
        waitFor(() -> row(list, 0).findViewById(R.id.tv_agree).getVisibility() == View.GONE);
        assertEquals(app().getString(R.string.Has_agreed_to), text(row(list, 0), R.id.tv_friendRequest));

        requests.finish();
        // Returning to the contacts page makes it reload its requests; with none pending, the
        // header is hidden.
        shadowOf(contacts.getActivity()).receiveResult(intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, header.getVisibility());
    }
}
