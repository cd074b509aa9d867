/*
 * Exercises group chats end to end: starting one from the friend tab's "+" menu, joining
 * face-to-face by room number, joining and generating group codes, and the group details screen.
 * Each test arranges server state with the ChatScreens and ContactsTest helpers and taps through
 * the screens. Every started intent is built into a real activity with Robolectric, and results
 * are checked in the UI, in the chat client and in chatServer's records. plusMenu, confirmAsGroup
 * and enterRoom chain the taps a person makes. openDetails reaches GroupDetailsUpdateActivity
 * through ChatActivity. The code tests hand scanned text straight to CaptureActivity's
 * QRCodeView.Delegate callback, and g12 decodes the generated bitmap with ZXing to read the
 * payload back.
 */
package com.solnovik.jiuye.chat;

import static com.solnovik.jiuye.chat.ChatScreens.ME;
import static com.solnovik.jiuye.chat.ChatScreens.OTHER;
import static com.solnovik.jiuye.chat.ChatScreens.OTHER_PASSWORD;
import static com.solnovik.jiuye.chat.ChatScreens.app;
import static com.solnovik.jiuye.chat.ChatScreens.asUser;
import static com.solnovik.jiuye.chat.ChatScreens.chatServer;
import static com.solnovik.jiuye.chat.ChatScreens.openFriendTab;
import static com.solnovik.jiuye.chat.ChatScreens.row;
import static com.solnovik.jiuye.chat.ChatScreens.text;
import static com.solnovik.jiuye.chat.ChatScreens.texts;
import static com.solnovik.jiuye.chat.ContactsTest.befriend;
import static com.solnovik.jiuye.chat.ContactsTest.call;
import static com.solnovik.jiuye.chat.ContactsTest.createGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.easechat.GroupDetailsUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.ChatActivity;
import com.solnovik.jiuye.ui.friend.activity.FaceGroupUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.InitiateGroupChatUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.friend.fragment.FriendFragment;
import com.solnovik.jiuye.ui.scancode.CaptureActivity;
import com.solnovik.jiuye.ui.scancode.GenerateGroupCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import stubserver.Chat;

/** Group chats: start one (G7), face-to-face (G9), by QR code (G10, G12), and its details (G11). */
public class GroupsTest extends AppTestBase {

    /** Clicks an item of the friend screen's "+" menu. */
    private static Intent plusMenu(FriendFragment friend, int item) {
        // The popup is taken from the application's shadow, and its list is searched for because
        // the content view can wrap it in layouts. The result is the next started intent, or null
        // when the item started nothing, as the scan item does in g10 without camera permission.
        tap(friend.getView().findViewById(R.id.iv_add));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView items = firstListView(popup.getContentView());
        tapRow(items, item);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Depth-first over the view tree in child order; returns the first ListView found, or null
     * when the tree holds none.
     */
    private static ListView firstListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstListView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the picked friends and names the new group in the dialog that asks for it. */
    private static void confirmAsGroup(InitiateGroupChatUpdateActivity pick, String name) throws Exception {
        // Confirming opens a dialog asking for the name; its tv_select button submits it. The
        // caller treats the picker finishing as the sign that the group exists.
        tap(pick.findViewById(R.id.btn_confirm));
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.et_tag)).setText(name);
        tap(nameDialog.findViewById(R.id.tv_select));
        waitFor(pick::isFinishing);
    }

    /**
     * Asks the server rather than the local cache for the joined groups and matches by name; the
     * first match wins, and null means none matched.
     */
    private static EMGroup joinedGroup(String name) throws Exception {
        for (EMGroup group : EMClient.getInstance().groupManager().getJoinedGroupsFromServer()) {
            if (group.getGroupName().equals(name)) {
                return group;
            }
        }
        return null;
    }

    @Test
    public void g7_startingAGroupChatWithAFriendCreatesTheGroupAndOpensIt() throws Exception {
        // After befriend the picker is expected to list exactly one friend.
        befriend();
        logIn(ME, "123456");
        Intent intent = plusMenu(openFriendTab(), 0);
        // This menu item starts the picker with request id 25; g11 reaches the same activity with
        // 41 from the mute row.
        assertEquals(25, intent.getIntExtra("request_id", 0));
        InitiateGroupChatUpdateActivity pick = Robolectric.buildActivity(InitiateGroupChatUpdateActivity.class, intent)
                .setup().get();
        RecyclerView list = pick.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("用户9000", text(row(list, 0), R.id.tv_name));

        tap(row(list, 0).findViewById(R.id.iv_choose));
        // The counter at the bottom shows how many friends are ticked.
        assertEquals("1人", text(pick.getWindow().getDecorView(), R.id.tv_text_number));
        confirmAsGroup(pick, "考公互助群");

        EMGroup group = joinedGroup("考公互助群");
        assertNotNull(group);
        assertEquals(ME, group.getOwner());
        // getMembers lists only the invited friend, not the owner.
        assertEquals(java.util.Collections.singletonList(OTHER), group.getMembers());
        Intent chat = shadowOf(pick).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.getGroupId(), chat.getStringExtra("userId"));
        // chatType 2 is the value openDetails also passes to open a group's chat.
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void g7_aFriendUntickedAfterSelectingAllStaysOutOfTheGroup() throws Exception {
        // i runs from 10 to 21, giving twelve users from "13700000010" to "13700000021". Each
        // sends ME a request that ME accepts, so the picker should list twelve friends.
        for (int i = 10; i < 22; i++) {
            String friend = "137000000" + i;
            asUser(friend, call(() -> EMClient.getInstance().contactManager().addContact(ME, "")));
            asUser(ME, call(() -> EMClient.getInstance().contactManager().acceptInvitation(friend)));
        }
        logIn(ME, "123456");
        InitiateGroupChatUpdateActivity pick = Robolectric.buildActivity(InitiateGroupChatUpdateActivity.class,
                plusMenu(openFriendTab(), 0)).setup().get();
        RecyclerView list = pick.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);

        // tv_right ticks every friend, so unticking row 0 below leaves 11.
        tap(pick.findViewById(R.id.tv_right));
        // Rebuilds the dropped user's id from the row name. The name is taken as two characters
        // followed by the id's last four digits: a row named "用户0010" gives "1370000" + "0010" =
        // "13700000010".
        String dropped = "1370000" + text(row(list, 0), R.id.tv_name).substring(2);
        tap(row(list, 0).findViewById(R.id.iv_choose));
        assertEquals("11人", text(pick.getWindow().getDecorView(), R.id.tv_text_number));
        // The list is scrolled to its end before confirming, so rows bound after the untick also
        // take part; the dropped friend must still be left out.
        scrollToEnd(list);
        confirmAsGroup(pick, "考研全科群");

        EMGroup group = joinedGroup("考研全科群");
        assertEquals(11, group.getMembers().size());
        assertFalse(group.getMembers().contains(dropped));
    }

    /** Types the room number on the face-to-face screen reached from the "+" menu; the chat screen it opens. */
    private static Intent enterRoom(String number) {
        // Item 2 of the "+" menu is the face-to-face screen. Typing the number is all it takes:
        // the screen finishes by itself and starts the chat, whose intent is returned.
        Intent intent = plusMenu(openFriendTab(), 2);
        FaceGroupUpdateActivity face = Robolectric.buildActivity(FaceGroupUpdateActivity.class, intent).setup().get();
        ((EditText) face.findViewById(R.id.edit_hollow)).setText(number);
        waitFor(face::isFinishing);
        return shadowOf(face).getNextStartedActivity();
    }

    @Test
    public void g9_twoPeopleTypingTheSameRoomNumberEndUpInOneGroup() throws Exception {
        // Lets the test log in as OTHER later with OTHER_PASSWORD.
        ChatScreens.givePasswordToOther();
        logIn(ME, "123456");
        Intent first = enterRoom("2468");
        // The server keeps the room under its number, and the chat opened must be that room's
        // group.
        Chat.Room room = chatServer().room("2468");
        assertNotNull(room);
        assertEquals(room.groupId, first.getStringExtra("userId"));
        assertEquals(2, first.getIntExtra("chatType", 0));

        // ME's chat session is dropped first, so the second entry is made as OTHER.
        EMClient.getInstance().logout(true, null);
        logIn(OTHER, OTHER_PASSWORD);
        Intent second = enterRoom("2468");

        assertEquals(room.groupId, second.getStringExtra("userId"));
        // Both users are now in the room, and ME, who entered first, owns the group.
        assertEquals(2, room.users.size());
        EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(room.groupId);
        assertEquals(ME, group.getOwner());
        assertTrue(group.getMembers().contains(OTHER));
    }

    @Test
    public void g10_scanningAGroupCodeJoinsTheGroupAndOpensItsChat() throws Exception {
        EMGroup group = createGroup(OTHER, "面试练习群");
        logIn(ME, "123456");
        // Both permissions are granted so that the scan item starts CaptureActivity; without them
        // it starts nothing, as the next test checks.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = plusMenu(openFriendTab(), 3);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();

        ((QRCodeView.Delegate) capture).onScanQRCodeSuccess("面试练习群&&" + OTHER + "&&" + group.getGroupId());
        // Joining is asynchronous; the extra run gives the screen time to start the chat once the
        // group is in the local store.
        waitFor(() -> EMClient.getInstance().groupManager().getGroup(group.getGroupId()) != null);
        runFor(100);

        Intent chat = shadowOf(capture).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.getGroupId(), chat.getStringExtra("userId"));
        assertTrue(capture.isFinishing());
    }

    @Test
    public void g10_personalCodesOpenTheHomepageAndUnknownGroupsOrNoCameraOpenNothing() throws Exception {
        logIn(ME, "123456");
        FriendFragment friend = openFriendTab();
        // Without camera permission the scan item starts nothing and explains itself in a toast.
        assertNull(plusMenu(friend, 3));
        assertEquals("没有相机权限，请在[设置]> [权限]中打开权限", ShadowToast.getTextOfLatestToast());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, plusMenu(friend, 3)).setup().get();
        ((QRCodeView.Delegate) capture).onScanQRCodeSuccess("小王++" + OTHER + "++2");
        Intent homepage = shadowOf(capture).getNextStartedActivity();
        assertEquals(KbDetailUpdateActivity.class.getName(), homepage.getComponent().getClassName());
        assertEquals("2", homepage.getStringExtra("user_id"));
        assertEquals(OTHER, homepage.getStringExtra("login_name"));

        capture = Robolectric.buildActivity(CaptureActivity.class, plusMenu(friend, 3)).setup().get();
        ((QRCodeView.Delegate) capture).onScanQRCodeSuccess("解散的群&&" + OTHER + "&&404");
        waitFor(() -> "加群失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(capture).getNextStartedActivity());

        capture = Robolectric.buildActivity(CaptureActivity.class, plusMenu(friend, 3)).setup().get();
        ((QRCodeView.Delegate) capture).onScanQRCodeSuccess("abc++def");
        assertEquals("abc++def", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(capture).getNextStartedActivity());
        assertTrue(capture.isFinishing());
    }

    /**
     * The group's chat screen, and its details screen opened from the title bar as the owner or a member. An official
     * group's chat hides that button, so its details screen is started with the intent the chat screen sends.
     */
    private static GroupDetailsUpdateActivity openDetails(EMGroup group, boolean official) {
        // The chat screen is built directly with the extras of a group chat, skipping the
        // conversation list.
        Intent intent = new Intent(app(), ChatActivity.class).putExtra("chatType", 2)
                .putExtra("userId", group.getGroupId()).putExtra("isOfficial", official);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The title-bar button is found by its text inside the container.
        View details = ChatScreens.viewWithText(chat.findViewById(R.id.container), "详情");
        GroupDetailsUpdateActivity screen;
        if (official) {
            assertEquals(View.GONE, details.getVisibility());
            screen = Robolectric.buildActivity(GroupDetailsUpdateActivity.class,
                    new Intent(chat, GroupDetailsUpdateActivity.class).putExtra("groupId", group.getGroupId())
                            .putExtra("isOfficial", true)).setup().get();
        } else {
            tap(details);
            screen = ChatScreens.next(chat, GroupDetailsUpdateActivity.class);
        }
        RecyclerView members = screen.findViewById(R.id.recycle_member);
        // The member list gets its adapter once the group's details have loaded, which marks the
        // screen as ready.
        waitFor(() -> members.getAdapter() != null);
        return screen;
    }

    @Test
    public void g11_theOwnerMutesAMemberFromTheGroupDetails() throws Exception {
        // ME owns the group with OTHER as member, and the details list is expected to hold two
        // items.
        EMGroup group = createGroup(ME, "考研冲刺群", OTHER);
        logIn(ME, "123456");
        GroupDetailsUpdateActivity details = openDetails(group, false);
        RecyclerView members = details.findViewById(R.id.recycle_member);
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("考研冲刺群", text(details.getWindow().getDecorView(), R.id.tv_group_name));
        // The mute row is visible to the owner; the next test shows it hidden for a plain member.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_mute_friend).getVisibility());

        // The row is dragged into view before the tap, as a person scrolls to it.
        dragOnto(details.findViewById(R.id.rl_mute_friend));
        tap(details.findViewById(R.id.rl_mute_friend));
        Intent pickIntent = shadowOf(app()).getNextStartedActivity();
        assertEquals(41, pickIntent.getIntExtra("request_id", 0));
        InitiateGroupChatUpdateActivity pick = Robolectric.buildActivity(InitiateGroupChatUpdateActivity.class,
                pickIntent).setup().get();
        RecyclerView list = pick.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.iv_choose));
        tap(pick.findViewById(R.id.btn_confirm));
        // Robolectric does not hand one activity's result to another, so the picker's result code
        // and intent are passed to the details screen by hand. The details screen then mutes on
        // the server and reports it in a toast.
        shadowOf(details).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitFor(() -> "禁言成功，禁言时间为一个月".equals(ShadowToast.getTextOfLatestToast()));

        // The first page of up to ten muted members must contain OTHER.
        assertTrue(EMClient.getInstance().groupManager().fetchGroupMuteList(group.getGroupId(), 1, 10)
                .containsKey(OTHER));
    }

    @Test
    public void g11_officialGroupsBlockChangesAndAMemberCanLeaveAnOrdinaryGroup() throws Exception {
        // OTHER owns both groups and ME is a member; the first is official only through the
        // isOfficial extra that openDetails passes.
        EMGroup official = createGroup(OTHER, "官方备考群", ME);
        EMGroup ordinary = createGroup(OTHER, "普通群", ME);
        logIn(ME, "123456");

        GroupDetailsUpdateActivity details = openDetails(official, true);
        dragOnto(details.findViewById(R.id.btn_exit_grp));
        tap(details.findViewById(R.id.btn_exit_grp));
        // In the official group, leaving and inviting are refused with toasts, and the group stays
        // joined.
        assertEquals("官方群请至后台退出", ShadowToast.getTextOfLatestToast());
        dragOnto(details.findViewById(R.id.rl_invite_friend_number));
        tap(details.findViewById(R.id.rl_invite_friend_number));
        assertEquals("群员仅可通过管理员后台添加", ShadowToast.getTextOfLatestToast());
        assertNotNull(EMClient.getInstance().groupManager().getGroup(official.getGroupId()));

        details = openDetails(ordinary, false);
        assertEquals(View.GONE, details.findViewById(R.id.rl_mute_friend).getVisibility());
        dragOnto(details.findViewById(R.id.btn_exit_grp));
        tap(details.findViewById(R.id.btn_exit_grp));
        // Leaving an ordinary group asks for confirmation first; confirming leaves the group and
        // finishes the screen.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否退出群聊"));
        tap(confirm.findViewById(R.id.tv_confirm));
        // details is reassigned above, so the lambda needs this effectively final copy.
        GroupDetailsUpdateActivity leaving = details;
        waitFor(leaving::isFinishing);

        // The group must be gone from the local store, and the server's member list must no longer
        // contain ME.
        assertNull(EMClient.getInstance().groupManager().getGroup(ordinary.getGroupId()));
        assertFalse(EMClient.getInstance().groupManager().getGroupFromServer(ordinary.getGroupId())
                .getMembers().contains(ME));
    }

    @Test
    public void g12_theGroupCodeEncodesNameOwnerAndGroupId() throws Exception {
        EMGroup group = createGroup(ME, "考研冲刺群", OTHER);
        logIn(ME, "123456");
        GroupDetailsUpdateActivity details = openDetails(group, false);
        dragOnto(details.findViewById(R.id.rl_scan_code));
        tap(details.findViewById(R.id.rl_scan_code));
        GenerateGroupCodeActivity code = ChatScreens.next(details, GenerateGroupCodeActivity.class);
        ImageView image = code.findViewById(R.id.contentIvWithLogo);
        // The code image is set asynchronously; the wait ends once it is a bitmap drawable.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        assertEquals("考研冲刺群", text(code.getWindow().getDecorView(), R.id.tv_name));
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap's pixels feed ZXing's luminance source. PURE_BARCODE tells the reader the
        // image holds only the code, so it need not locate the code within a larger picture.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The payload has the layout CaptureActivity parses in g10: name, owner and group id
        // joined by "&&".
        assertEquals("考研冲刺群&&" + ME + "&&" + group.getGroupId(), decoded);
    }
}
