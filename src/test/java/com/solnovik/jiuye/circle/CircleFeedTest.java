/*
 * Drives the friend circle feed inside MainActivity's friend tab and the publish screen, against
 * the Circle area of TestServer. openFeed starts MainActivity as the app does for a logged-in user
 * and switches to the friend tab. It then finds the feed fragment through the nested fragment
 * managers and waits until its list has rows. Its helpers are shared with CircleDetailTest. The
 * tests act on rows and check the bound views and the server's stored moments, likes and pictures.
 * The seeded data holds post "2" by ME and post "1" by user 2, with ME's post listed first.
 */
package com.solnovik.jiuye.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.adapter.friend.TestCircleAdapter;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.friend.activity.PublishUpdateDynamicActivity;
import com.solnovik.jiuye.ui.friend.fragment.FriendFragment;
import com.solnovik.jiuye.ui.friend.fragment.TestCircleFragmentUpdate;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Circle;

/** The friend circle feed (F1-F3, F6) in MainActivity's friend tab, and publishing a post (F5). */
public class CircleFeedTest extends AppTestBase {

    /**
     * ME is server user 1 and wrote post "2"; OTHER wrote post "1" and appears as user id "2" in
     * homepage extras.
     */
    static final String ME = "13800138000";
    static final String OTHER = "13900139000";

    static Circle circle() {
        try {
            // The checked exception from TestServer.server() becomes an AssertionError, so
            // callers, including waitFor lambdas, need no throws clause.
            return TestServer.server().area(Circle.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** MainActivity as the start leaves it for a logged-in user, switched to the friend tab; the feed's list. */
    static RecyclerView openFeed() {
        Application app = RuntimeEnvironment.getApplication();
        // start queues its intent on the application, so the activity is built from that intent
        // and its extras rather than from a bare one.
        MainActivity.start(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), MainActivity.TAB_FRIEND);
        // Idling the main looper lets the tab switch attach FriendFragment before the fragment
        // managers are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // When several fragments match, the last one listed wins.
        FriendFragment friend = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FriendFragment) {
                friend = (FriendFragment) fragment;
            }
        }
        assertNotNull(friend);
        TestCircleFragmentUpdate feed = null;
        // The feed is a child of FriendFragment, so it sits in the child fragment manager, not in
        // the activity's.
        for (Fragment fragment : friend.getChildFragmentManager().getFragments()) {
            if (fragment instanceof TestCircleFragmentUpdate) {
                feed = (TestCircleFragmentUpdate) fragment;
            }
        }
        assertNotNull(feed);
        RecyclerView list = feed.getView().findViewById(R.id.rv_kb_friends);
        // Waits for laid-out rows, not just an adapter, so row() has views to return.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** An activity to start screens from, as the app's screens do (a start from the Application needs NEW_TASK). */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The row at {@code position} of a list, once the list has it, scrolled into view as a person scrolls to it. */
    static View row(RecyclerView list, int position) {
        // Uses dragToRow so that a row beyond the visible part is bound before it is read.
        return dragToRow(list, position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Confirms the SimpleMessageDialog shown last. */
    static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        tap(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void f1_feedShowsEveryonesMomentsNewestFirst() throws Exception {
        logIn(ME, "123456");
        RecyclerView list = openFeed();

        // Two seeded posts: ME's post "2" comes first as the newer one.
        assertEquals(2, list.getAdapter().getItemCount());
        View mine = row(list, 0);
        assertEquals("分享一下我的备考经验：每天坚持练习一套题", text(mine, R.id.tv_content));
        assertEquals("小就", text(mine, R.id.tv_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_delete).getVisibility());
        View other = row(list, 1);
        assertEquals("今天的面试顺利通过了，感谢大家的鼓励", text(other, R.id.tv_content));
        assertEquals("考伴10002", text(other, R.id.tv_name));
        // Post "1" carries one like and one comment, both ME's, as CircleDetailTest shows.
        assertEquals("1", text(other, R.id.tv_parse_number));
        assertEquals("1", text(other, R.id.tv_comment_number));
        // only the author may delete a post
        assertEquals(View.GONE, other.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void f1_pullingTheFeedDownReloadsIt() throws Exception {
        logIn(ME, "123456");
        RecyclerView list = openFeed();
        assertEquals("1", text(row(list, 1), R.id.tv_parse_number));

        // The server is changed directly, so the list can pick up the new like only by reloading.
        circle().moment("1").likes.add(2); // its author likes it meanwhile
        pullDown(list);
        waitFor(() -> "2".equals(text(row(list, 1), R.id.tv_parse_number)));
    }

    @Test
    public void f1_returningFromAPostAfterLoadingMoreShowsNoPostTwice() throws Exception {
        logIn(ME, "123456");
        // ten more posts, so that the feed has a second page
        for (int i = 1; i <= 10; i++) {
            // Ten posts are published straight through the HTTP API with ME's saved token. With
            // the two seeded posts that makes 12, and the first page shows 10 of them.
            HttpURLConnection publish = (HttpURLConnection) new URL(TestServer.start() + "/app_user/ass/publish_dynamic").openConnection();
            publish.setDoOutput(true);
            publish.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            publish.setRequestProperty("token", PrefsManager.getDefaultInstance().getString("token", ""));
            publish.getOutputStream().write(("{\"content\":\"动态" + i + "\"}").getBytes(StandardCharsets.UTF_8));
            assertEquals(200, publish.getResponseCode());
        }
        RecyclerView list = openFeed();
        assertEquals(10, list.getAdapter().getItemCount());
        // Reaching the end loads the second page with the remaining 2.
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // open a post of the second page, and come back
        tap(row(list, 11).findViewById(R.id.ll_commit));
        Activity main = (Activity) list.getContext();
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        // Returning from the detail triggers a reload. Once the count is no longer 12, every
        // listed id must be distinct, and only one page of 10 may be left.
        shadowOf(main).receiveResult(detail, Activity.RESULT_CANCELED, null);
        waitFor(() -> list.getAdapter().getItemCount() != 12);
        Set<String> ids = new HashSet<>();
        for (FriendCircleBean.DataBean.RowsBean post : ((TestCircleAdapter) list.getAdapter()).getData()) {
            assertTrue("shown twice: " + post.getMoment_message().getContent(), ids.add(post.getMoment_message().getId()));
        }
        assertEquals(10, ids.size());
    }

    @Test
    public void f2_likeAndUnlikeAPost() throws Exception {
        logIn(ME, "123456");
        RecyclerView list = openFeed();

        // ME likes their own post "2": the count becomes "1", and taking the like back shows the
        // "点赞" label instead of "0".
        tap(row(list, 0).findViewById(R.id.ll_parse));
        waitFor(() -> "1".equals(text(row(list, 0), R.id.tv_parse_number)));
        assertTrue(circle().moment("2").likes.contains(1));

        tap(row(list, 0).findViewById(R.id.ll_parse));
        waitFor(() -> "点赞".equals(text(row(list, 0), R.id.tv_parse_number)));
        assertTrue(circle().moment("2").likes.isEmpty());
    }

    @Test
    public void f3_deleteOwnPostAfterConfirming() throws Exception {
        logIn(ME, "123456");
        RecyclerView list = openFeed();

        // Deleting ME's own post goes through the confirmation dialog before the server is asked.
        tap(row(list, 0).findViewById(R.id.ll_delete));
        confirmLatestDialog();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertNull(circle().moment("2"));
        assertEquals("今天的面试顺利通过了，感谢大家的鼓励", text(row(list, 0), R.id.tv_content));
    }

    @Test
    public void f6_tappingAPhotoOpensThePhotoBrowser() throws Exception {
        // storeFile puts the bytes on the server and returns their URL; adding it to post "1"
        // gives that row's grid one image. The browser is only checked for opening with one page
        // and a download button.
        String url = TestServer.server().storeFile("a.png", new byte[]{1, 2, 3});
        circle().moment("1").pictures.add(url);
        logIn(ME, "123456");
        RecyclerView list = openFeed();

        NineGridView grid = row(list, 1).findViewById(R.id.nineGrid);
        tap(grid.getImageView(0));
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(PhotoBrowseActivity.class.getName(), intent.getComponent().getClassName());
        PhotoBrowseActivity browser = Robolectric.buildActivity(PhotoBrowseActivity.class, intent).setup().get();
        assertFalse(browser.isFinishing());
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.photo_viewpager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_download).getVisibility());
    }

    @Test
    public void f5_publishAPostWithAPhoto() throws Exception {
        logIn(ME, "123456");
        Application app = RuntimeEnvironment.getApplication();
        PublishUpdateDynamicActivity publish = Robolectric.buildActivity(PublishUpdateDynamicActivity.class,
                new Intent(app, PublishUpdateDynamicActivity.class)).setup().get();
        TextView send = publish.findViewById(R.id.tv_right);
        // The send button stays disabled until there is text.
        assertFalse(send.isEnabled());
        ((EditText) publish.findViewById(R.id.et_dynamic)).setText("第一次发动态");
        assertTrue(send.isEnabled());

        // the album picker returns one photo
        File photo = new File(app.getCacheDir(), "photo.png");
        // Only the file's length matters; it is compared after the upload.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        // Tapping the only preview tile opens a choice dialog, and its tv_second entry starts the
        // album picker for a result.
        tap(row(publish.findViewById(R.id.preview_image_content), 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second));
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        List<LocalMedia> chosen = Collections.singletonList(new LocalMedia(photo.getAbsolutePath(), "image/png"));
        // PictureSelector.putIntentResult packs the chosen media as the picker returns them, and
        // the grid then holds the photo plus the tile.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        assertEquals(2, ((RecyclerView) publish.findViewById(R.id.preview_image_content)).getAdapter().getItemCount());
        tap(send);
        // Publishing uploads the post and finishes the screen with RESULT_OK.
        waitFor(publish::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The new moment is the last in the server's list, and its author is user 1, ME.
        Circle.Moment moment = circle().moments().get(circle().moments().size() - 1);
        assertEquals("第一次发动态", moment.content);
        assertEquals(1, moment.user_id);
        assertEquals(1, moment.pictures.size());
        // The stored picture URL must serve the uploaded file back, compared by length.
        try (InputStream in = new URL(moment.pictures.get(0)).openStream()) {
            assertEquals(bytes.length, in.readAllBytes().length);
        }
    }
}
