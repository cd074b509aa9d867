/*
 * Drives the friend tab's conversation page (page 2 of FriendFragment) with Robolectric through
 * the ChatScreens helpers. Each test first sets up chat state: a message from OTHER, a contact
 * request, or an emptied saved password. It then logs ME in, reaches ConversationListFragment and
 * waits for the chat client's asynchronous work. Only then does it check the list, the error
 * strip, the tab badges or the intent the tap started. loggedInWithoutChatSession gives the state
 * where the app login exists but the chat client holds no session, so the fragment has to log in
 * to chat by itself.
 */
package com.solnovik.jiuye.chat;

import static com.solnovik.jiuye.chat.ChatScreens.ME;
import static com.solnovik.jiuye.chat.ChatScreens.OTHER;
import static com.solnovik.jiuye.chat.ChatScreens.asUser;
import static com.solnovik.jiuye.chat.ChatScreens.friendTab;
import static com.solnovik.jiuye.chat.ChatScreens.openFriendTab;
import static com.solnovik.jiuye.chat.ChatScreens.page;
import static com.solnovik.jiuye.chat.ChatScreens.rowTexts;
import static com.solnovik.jiuye.chat.ChatScreens.sendText;
import static com.solnovik.jiuye.chat.ChatScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.friend.fragment.ConversationListFragment;
import com.solnovik.jiuye.ui.friend.fragment.FriendFragment;
import com.solnovik.jiuye.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The conversation list (G1) and deleting a conversation (G2). */
public class ConversationsTest extends AppTestBase {

    /** Logged in to the app, but the chat client has no session (as after a restart of the app). */
    private static void loggedInWithoutChatSession() throws Exception {
        // logIn stores the app login; the logout right after drops only the chat client's session,
        // which is the situation the tests want the fragment to recover from.
        logIn(ME, "123456");
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void g1_conversationTabLogsIntoChatWithTheSavedLoginAndListsConversations() throws Exception {
        // The message is sent before ME logs in, so one conversation already exists when the list
        // loads.
        sendText(OTHER, ME, "明天一起去面试吗");
        loggedInWithoutChatSession();

        ConversationListFragment conversations = page(openFriendTab(), 2, ConversationListFragment.class);
        ListView list = conversations.getView().findViewById(R.id.list);
        // The fragment's chat login and the loaded row arrive asynchronously, so both are polled
        // in one condition.
        waitFor(() -> EMClient.getInstance().isLoggedInBefore() && list.getAdapter().getCount() == 1);

        assertEquals(ME, EMClient.getInstance().getCurrentUser());
        assertEquals(View.GONE, conversations.getView().findViewById(R.id.fl_error_item).getVisibility());
        assertTrue(rowTexts(list.getAdapter(), 0, list).contains(OTHER));
        assertTrue(rowTexts(list.getAdapter(), 0, list).contains("明天一起去面试吗"));

        EditText query = conversations.getView().findViewById(R.id.query);
        // The filter applies as soon as the text changes, since the counts are read right after:
        // "1390" keeps the one row and "1234" leaves none.
        query.setText("1390");
        assertEquals(1, list.getAdapter().getCount());
        query.setText("1234");
        assertEquals(0, list.getAdapter().getCount());

        // Clearing the query restores the full list, so row 0 is OTHER's conversation again.
        query.setText("");
        tapRow(list, 0);
        // The chat screen is not built; only the intent queued on the application is checked, and
        // it carries the peer's id as "userId".
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(ChatScreens.app()).getNextStartedActivity();
        assertEquals(com.solnovik.jiuye.ui.friend.activity.ChatActivity.class.getName(),
                chat.getComponent().getClassName());
        assertEquals(OTHER, chat.getStringExtra("userId"));
    }

    @Test
    public void g1_theTabIsRebuiltAfterTheChatReportsTheAccountInUseElsewhere() throws Exception {
        logIn(ME, "123456");
        ActivityController<MainActivity> main = startMain();
        // The disconnect callback is called by hand on the page fragment; recreating MainActivity
        // afterwards must not finish it.
        page(friendTab(main.get()), 2, ConversationListFragment.class)
                .onDisconnected(206); // the chat SDK's "logged in on another device"

        main.recreate();
        assertFalse(main.get().isFinishing());
        main.pause().stop().destroy(); // so that no later test's broadcast reaches it
    }

    @Test
    public void g1_withoutASavedPasswordTheListSaysTheChatServerCannotBeReached() throws Exception {
        loggedInWithoutChatSession();
        // With an empty saved password the fragment has nothing to log in to chat with, so it must
        // show the error strip instead of a list.
        PrefsManager.getDefaultInstance().putString("password", "");

        ConversationListFragment conversations = page(openFriendTab(), 2, ConversationListFragment.class);
        // A login that never happens gives no condition to poll for, so a fixed interval is run
        // instead.
        runFor(300);

        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertEquals(View.VISIBLE, conversations.getView().findViewById(R.id.fl_error_item).getVisibility());
        assertEquals("连接不到聊天服务器",
                ((TextView) conversations.getView().findViewById(R.id.tv_connect_errormsg)).getText().toString());
    }

    @Test
    public void g2_deletingAConversationDropsItAndTheSendersRequestAndUpdatesTheBadges() throws Exception {
        // OTHER's contact request to ME is made under OTHER's session; the checked exception is
        // rethrown as an AssertionError so a failed request fails the test.
        asUser(OTHER, () -> {
            try {
                EMClient.getInstance().contactManager().addContact(ME, "一起备考");
            } catch (HyphenateException e) {
                throw new AssertionError(e);
            }
        });
        sendText(OTHER, ME, "通过一下好友");
        logIn(ME, "123456");

        FriendFragment friend = openFriendTab();
        // The red point on the friend tab's second tab marks the pending request; it must be
        // visible before the delete and hidden after it.
        View requestDot = ((com.google.android.material.tabs.TabLayout) friend.getView()
                .findViewById(R.id.tab_material_layout)).getTabAt(1).getCustomView().findViewById(R.id.redpoint);
        assertEquals(View.VISIBLE, requestDot.getVisibility());
        ConversationListFragment conversations = page(friend, 2, ConversationListFragment.class);
        ListView list = conversations.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);

        // The long press opens the row's context menu, and the delete entry is picked by its
        // string resource.
        list.getChildAt(0).performLongClick();
        ChatScreens.chooseFromContextMenu(ChatScreens.app().getString(R.string.menu_delete_conversation));
        waitFor(() -> list.getAdapter().getCount() == 0);

        // The conversation must be gone from the chat client's local store, not just from the
        // list.
        assertNull(EMClient.getInstance().chatManager().getConversation(OTHER, EMConversation.EMConversationType.Chat));
        // The unread badge sits on tab 3 of MainActivity's home tab layout and must be hidden once
        // OTHER's only conversation is deleted.
        TextView badge = ((com.google.android.material.tabs.TabLayout) friend.getActivity()
                .findViewById(R.id.home_tabLayout)).getTabAt(3).getCustomView().findViewById(R.id.unread_msg_number);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.GONE, requestDot.getVisibility());
    }
}
