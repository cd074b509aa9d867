package com.solnovik.jiuye.chat;

import static com.solnovik.jiuye.AppTestBase.dragToRow;
import static com.solnovik.jiuye.AppTestBase.tapRow;
import static com.solnovik.jiuye.AppTestBase.tapTab;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.friend.fragment.FriendFragment;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Accounts;
import stubserver.Chat;

/** Ways into the chat screens as the app takes them, and reading what they show. */
final class ChatScreens {

    /** The seeded account the tests log in with, and a second seeded user (the other side of a chat). */
    static final String ME = "13800138000";
    static final String OTHER = "13900139000";
    static final String OTHER_PASSWORD = "654321";

    private ChatScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Chat chatServer() throws Exception {
        return TestServer.server().area(Chat.class);
    }

    /** Gives the second seeded user (registered by SMS, no password yet) a password, so that they can log in. */
    static void givePasswordToOther() throws Exception {
        TestServer.server().area(Accounts.class).userByPhone(OTHER).password = OTHER_PASSWORD;
    }

    /** Does something in the chat client as another user (their own device), then logs them out again. */
    static void asUser(String user, Runnable action) {
        EMClient.getInstance().login(user, "pwd", null);
        action.run();
        EMClient.getInstance().logout(true, null);
    }

    /** A text message from one user to another, as their chat screen sends it. */
    static void sendText(String from, String to, String text) {
        asUser(from, () -> EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to)));
    }

    /** MainActivity as the start leaves it for a logged-in user, switched to the friend tab. */
    static FriendFragment openFriendTab() {
        return friendTab(startMain().get());
    }

    /** MainActivity as the start leaves it for a logged-in user. */
    static ActivityController<MainActivity> startMain() {
        MainActivity.start(app(), true);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
    }

    /** Switches MainActivity to the friend tab and returns that tab. */
    static FriendFragment friendTab(MainActivity main) {
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), MainActivity.TAB_FRIEND);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FriendFragment) {
                return (FriendFragment) fragment;
            }
        }
        throw new AssertionError("no friend tab");
    }

    /** Selects a tab of the friend screen (0 circle, 1 contacts, 2 conversations) and returns its page. */
    static <T extends Fragment> T page(FriendFragment friend, int tab, Class<T> type) {
        tapTab((TabLayout) friend.getView().findViewById(R.id.tab_material_layout), tab);
        shadowOf(Looper.getMainLooper()).idle();
        drawFrames(friend.getActivity(), 700);
        for (Fragment fragment : friend.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Lets the screen draw its frames for a while, as a device does: a page slides in only as the screen draws, and
     * the test's screen draws nothing by itself.
     */
    static void drawFrames(Activity activity, int millis) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started last from this one, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Drags the list to the adapter position, as a person does, and returns the row shown there. */
    static View row(RecyclerView list, int position) {
        return dragToRow(list, position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every text shown in a view and its children. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of one row of a list adapter (ListView). */
    static List<String> rowTexts(Adapter adapter, int position, ViewGroup parent) {
        return texts(adapter.getView(position, null, parent));
    }

    /** The first view in the tree that shows this text. */
    static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an item of the long-press (context) menu Android shows, by its title. */
    static void chooseFromContextMenu(String title) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no context menu", dialog);
        android.widget.ListView items = ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.contentEquals(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                tapRow(items, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }
}
