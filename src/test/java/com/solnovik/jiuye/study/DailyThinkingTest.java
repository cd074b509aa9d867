/*
 * Drives the daily-topic screens under Robolectric against the test server's Study area. Each test
 * logs in, opens JinLianDetailActivity through its static start from a bare host activity, takes
 * the started intent from the application's shadow and builds the screen from it. Screens that the
 * detail starts, such as the history list, a material or the publish form, are built the same way
 * from the intent that next checks. Their results go back through receiveResult so the detail
 * reloads. Tests edit the server's topics and comments before or during a screen's life, wait for
 * the views to catch up, and check the server's comments, replies and likes afterwards.
 */
package com.solnovik.jiuye.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.daythink.JinLianDetailActivity;
import com.solnovik.jiuye.ui.daythink.JinLianHistoryListActivity;
import com.solnovik.jiuye.ui.daythink.MaterialDetailActivity;
import com.solnovik.jiuye.ui.daythink.PublishCommentUpdateActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalTime;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Study;

/** Daily thinking (JinLianDetailActivity from H7, the past topics, share materials and comments): D1-D7. */
public class DailyThinkingTest extends AppTestBase {

    /**
     * Its shadow queues every activity start in order. next pops from that queue, so a test must
     * take the starts in the order they happen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** An activity to start the screen from, as the home tab's fragment does with its activity. */
    private static Activity host() {
        // A fresh, fully set-up plain Activity on each call, giving start a real context to launch
        // from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
    /**
     * Set only after login in logInFirst. Tests edit its topics and comments directly, and the
     * screens then load those edits.
     */
    private Study study;

    @Before
    public void logInFirst() throws Exception {
        // Runs before the area is looked up. Comments and likes posted by the tests are expected
        // to carry user id 1 afterwards.
        logIn("13800138000", "123456");
        study = TestServer.server().area(Study.class);
    }

    private Intent next(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so calling next twice for one
        // start fails at assertNotNull.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started; expected " + expected.getSimpleName(), intent);
        // Catches a screen that starts a different activity than expected. The returned intent is
        // used both to build the target and as the request key for receiveResult.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static JinLianDetailActivity loaded(Intent intent) {
        // Runs the whole create-start-resume lifecycle. Loading is asynchronous, so the wait below
        // returns once either outcome of the load is visible.
        JinLianDetailActivity detail = Robolectric.buildActivity(JinLianDetailActivity.class, intent).setup().get();
        // loaded: the share materials are bound, or the empty page is shown
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recycler_share)).getAdapter() != null
                || detail.findViewById(R.id.empty_view_tv) != null);
        return detail;
    }

    /** Today's topic as the home tab's entry opens it. */
    private JinLianDetailActivity today() {
        JinLianDetailActivity.start(host(), "");
        // next both checks that the detail was started and supplies the intent that loaded builds
        // the screen from.
        return loaded(next(JinLianDetailActivity.class));
    }

    private static View comment(Activity detail, int position) {
        // Returns the row's view only if that position is laid out. Otherwise
        // findViewHolderForAdapterPosition gives null and this throws, so callers wait for or drag
        // to the row first.
        return ((RecyclerView) detail.findViewById(R.id.rv_comment)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The comment has no replies, pictures or likes yet. Its create_time is the current
     * millisecond, so two comments built in one test can share a time, and d7 adds one to order
     * them.
     */
    private static Study.DailyComment dailyComment(String id, int userId, String content) {
        Study.DailyComment comment = new Study.DailyComment();
        comment.id = id;
        comment.user_id = userId;
        comment.content = content;
        comment.create_time = System.currentTimeMillis();
        return comment;
    }

    private Study.DailyTopic todaysTopic() {
        // Looks the topic up again on every call, so removals and edits made through it act on the
        // server's live object.
        return study.dailyTopic(System.currentTimeMillis());
    }

    @Test
    public void d1_todaysTopicWithItsCommentsAndTheReviewOnlyLateInTheEvening() {
        JinLianDetailActivity detail = today();
        assertEquals("如何看待“一网通办”带来的改变？", text(detail, R.id.tv_content));
        // The seeded topic has one comment, by user 10002.
        assertEquals("评论(1)", text(detail, R.id.tv_dianping1));
        assertEquals("让数据多跑路，群众少跑腿。", text(comment(detail, 0), R.id.tv_sources));
        assertEquals("考伴10002", text(comment(detail, 0), R.id.tv_name));
        // Two share materials are seeded for today's topic.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_share)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_publish).getVisibility());
        // the expert review shows only from 22:00 to 24:00 (the code reads the wall clock: the branch of now)
        boolean evening = LocalTime.now().getHour() >= 22;
        assertEquals(evening ? View.VISIBLE : View.GONE, detail.findViewById(R.id.tv_content2).getVisibility());
        assertEquals(evening ? View.GONE : View.VISIBLE, detail.findViewById(R.id.drawableTextView).getVisibility());
        // Checked at any hour, so the review text is set on the view even while it is hidden.
        assertEquals("专家点评：数字政府建设要以人民为中心，让数据多跑路、群众少跑腿。", text(detail, R.id.tv_content2));
    }

    @Test
    public void d1_withNoTopicTodayTheEmptyPageSaysSo() {
        // With today's topic gone from the server's list, the detail takes its empty branch.
        study.dailyTopics().remove(todaysTopic());
        JinLianDetailActivity detail = today();
        TextView empty = detail.findViewById(R.id.empty_view_tv);
        assertTrue(empty.isShown());
        assertEquals("今日没有发布话题，我们下期继续！", empty.getText().toString());
        // There is no topic to comment on, so the publish button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_publish).getVisibility());
    }

    @Test
    public void d2_pastTopicsOpenThatDaysTopicWithTheReview() {
        JinLianDetailActivity detail = today();
        tap(detail.findViewById(R.id.iv_history));
        JinLianHistoryListActivity history = Robolectric.buildActivity(JinLianHistoryListActivity.class,
                next(JinLianHistoryListActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The history loads asynchronously. Waiting for row 2 to be bound means all three past
        // topics are laid out.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("数字政府", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        assertEquals("乡村振兴", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_content));

        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_root));
        Intent intent = next(JinLianDetailActivity.class);
        // A detail opened from the history carries isNotLimit=true. The checks below then expect
        // the review at any hour and no history button.
        assertTrue(intent.getBooleanExtra("isNotLimit", false));
        JinLianDetailActivity past = loaded(intent);
        assertEquals("谈谈你对乡村振兴中人才作用的理解。", text(past, R.id.tv_content));
        assertEquals(View.VISIBLE, past.findViewById(R.id.tv_content2).getVisibility());
        assertEquals("专家点评：人才是乡村振兴的第一资源。", text(past, R.id.tv_content2));
        assertEquals(View.GONE, past.findViewById(R.id.iv_history).getVisibility());
    }

    @Test
    public void d3_aShareMaterialOpensItsText() {
        JinLianDetailActivity detail = today();
        RecyclerView materials = detail.findViewById(R.id.recycler_share);
        assertEquals("素材二：数据共享", text(materials.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        // Row 1 is the second material. Its whole row view takes the tap.
        tap(materials.findViewHolderForAdapterPosition(1).itemView);
        MaterialDetailActivity material = Robolectric.buildActivity(MaterialDetailActivity.class,
                next(MaterialDetailActivity.class)).setup().get();
        // endsWith is used because the material's text holds more before this closing sentence.
        assertTrue(text(material, R.id.text).endsWith("打破信息孤岛，推动政务数据共享。"));
    }

    @Test
    public void d4_postingACommentWithAPhotoPutsItAtTheTop() throws Exception {
        JinLianDetailActivity detail = today();
        tap(detail.findViewById(R.id.iv_publish));
        Intent publishIntent = next(PublishCommentUpdateActivity.class);
        PublishCommentUpdateActivity publish = Robolectric.buildActivity(PublishCommentUpdateActivity.class,
                publishIntent).setup().get();
        ((EditText) publish.findViewById(R.id.et_dynamic)).setText("办事不用来回跑，效率高多了。");
        RecyclerView photos = publish.findViewById(R.id.preview_image_content);
        // Running queued main-looper work binds the photo grid, so its add cell at position 0
        // exists before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(photos.findViewHolderForAdapterPosition(0).itemView);
        // tv_second in the option dialog is the album choice, which starts the picture selector.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second));
        Intent picker = next(PictureSelectorActivity.class);
        File photo = File.createTempFile("comment", ".jpg");
        // A small temporary file on disk, whose path is handed back as the single selected item.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // Delivers the selection to the publish screen as if the picker had returned it, keyed by
        // the picker's own intent.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));

        tap(publish.findViewById(R.id.tv_right));
        // The publish screen finishes once the post has gone through, so the server's list can be
        // read after this wait.
        waitFor(publish::isFinishing);
        // Index 1 is used because the server keeps the new comment after the seeded c1. The detail
        // instead shows it at row 0.
        Study.DailyComment posted = todaysTopic().comments.get(1);
        assertEquals("办事不用来回跑，效率高多了。", posted.content);
        assertEquals(1, posted.user_id);
        assertEquals(1, posted.pictures.size());

        // Passing the publish screen's result to the detail triggers its reload, which raises the
        // count to 2 and puts the new comment at the top.
        shadowOf(detail).receiveResult(publishIntent, Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        waitFor(() -> "评论(2)".equals(text(detail, R.id.tv_dianping1)));
        waitFor(() -> "办事不用来回跑，效率高多了。".equals(text(comment(detail, 0), R.id.tv_sources)));
        assertEquals(View.VISIBLE, comment(detail, 0).findViewById(R.id.iv_pic).getVisibility());
    }

    @Test
    public void d5_replyingToAComment() throws Exception {
        JinLianDetailActivity detail = today();
        dragOnto(comment(detail, 0).findViewById(R.id.iv_comment));
        tap(comment(detail, 0).findViewById(R.id.iv_comment));
        Intent replyIntent = next(PublishCommentUpdateActivity.class);
        // The reply form carries the parent comment's id, c1, in the parentCommentsId extra.
        assertEquals("c1", replyIntent.getStringExtra("parentCommentsId"));
        PublishCommentUpdateActivity reply = Robolectric.buildActivity(PublishCommentUpdateActivity.class,
                replyIntent).setup().get();
        // A reply has no photo grid.
        assertEquals(View.GONE, reply.findViewById(R.id.preview_image_content).getVisibility());
        ((EditText) reply.findViewById(R.id.et_dynamic)).setText("同意！");
        tap(reply.findViewById(R.id.tv_right));
        waitFor(reply::isFinishing);
        Study.DailyComment parent = todaysTopic().comments.get(0);
        // The reply is stored under its parent's replies, not as a new top-level comment.
        assertEquals(1, parent.replies.size());
        assertEquals("同意！", parent.replies.get(0).content);

        shadowOf(detail).receiveResult(replyIntent, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        // Gives the detail time to handle the result and rebind row 0 before its reply count and
        // reply rows are read.
        runFor(200);
        assertEquals("1", text(comment(detail, 0), R.id.tv_comment_number));
        View added = ((ViewGroup) comment(detail, 0).findViewById(R.id.comment_layout)).getChildAt(0);
        assertEquals("小就", text(added, R.id.tv_name)); // the author's nickname, not the user id
    }

    @Test
    public void d6_likingACommentAndTakingTheLikeBack() {
        JinLianDetailActivity detail = today();
        Study.DailyComment c1 = todaysTopic().comments.get(0);
        dragOnto(comment(detail, 0).findViewById(R.id.iv_praise));
        tap(comment(detail, 0).findViewById(R.id.iv_praise));
        waitFor(() -> "1".equals(text(comment(detail, 0), R.id.tv_parse_number)));
        // likes holds the ids of users who liked the comment. Here that is the logged-in user 1.
        assertTrue(c1.likes.contains(1));

        // A second tap on the same button takes the like back. The count returns to 0 and the
        // server's set empties.
        tap(comment(detail, 0).findViewById(R.id.iv_praise));
        waitFor(() -> "0".equals(text(comment(detail, 0), R.id.tv_parse_number)));
        assertTrue(c1.likes.isEmpty());
    }

    @Test
    public void d6_likingACommentOfALaterPageUpdatesItsRow() {
        for (int i = 1; i <= 10; i++) { // newer than c1, which moves to page 2
            todaysTopic().comments.add(dailyComment("n" + i, 2, "新评论" + i));
        }
        JinLianDetailActivity detail = today();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // Eleven comments with a page size of 10: the first load shows 10 rows, and c1, the
        // oldest, falls to page 2.
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 10);
        scrollToEnd(comments);
        // Scrolling to the end loads page 2, which holds only c1, as row 10.
        waitFor(() -> comments.getAdapter().getItemCount() == 11);
        dragToRow(comments, 10);

        tap(comment(detail, 10).findViewById(R.id.iv_praise));
        waitFor(() -> "1".equals(text(comment(detail, 10), R.id.tv_parse_number)));
        // Index 0 on the server is c1, since the ten new comments were appended after it.
        assertTrue(todaysTopic().comments.get(0).likes.contains(1));
    }

    @Test
    public void d7_onlyOwnCommentsCanBeDeletedAndDeletingRemovesTheRow() {
        // Appended after c1 with a newer time and the logged-in user's id, so it shows at row 0 as
        // deletable.
        todaysTopic().comments.add(dailyComment("own1", 1, "我的看法。"));
        JinLianDetailActivity detail = today();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        waitFor(() -> comments.findViewHolderForAdapterPosition(1) != null);
        assertEquals("我的看法。", text(comment(detail, 0), R.id.tv_sources));
        assertEquals(View.VISIBLE, comment(detail, 0).findViewById(R.id.tv_delete).getVisibility());
        // Another user's comment keeps its delete view's space but hides it, INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, comment(detail, 1).findViewById(R.id.tv_delete).getVisibility());

        tap(comment(detail, 0).findViewById(R.id.tv_delete));
        // Deleting asks for confirmation first. tv_confirm in that dialog carries it out.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(1, todaysTopic().comments.size());
        // Only the own comment is removed. c1 remains as the server's single comment.
        assertEquals("c1", todaysTopic().comments.get(0).id);
    }

    @Test
    public void d7_afterARefreshAndADeleteEachRowShowsItsOwnPhotoAndReply() {
        Study.DailyComment photo = dailyComment("p1", 2, "有图为证。");
        photo.pictures.add("p1.jpg");
        photo.replies.add(dailyComment("r1", 1, "图很清楚。"));
        // p1 has a picture and a reply and is newer than c1. The first load therefore shows p1 at
        // row 0 and c1 at row 1.
        todaysTopic().comments.add(photo);
        JinLianDetailActivity detail = today();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        waitFor(() -> comments.findViewHolderForAdapterPosition(1) != null);

        Study.DailyComment own = dailyComment("own1", 1, "我的看法。");
        own.create_time++; // newer than the photo's
        own.replies.add(dailyComment("r2", 2, "说得好。"));
        // Added after the screen has loaded, so only the pull-to-refresh below can bring it in.
        todaysTopic().comments.add(own);
        pullDown(comments);
        waitFor(() -> "我的看法。".equals(text(comment(detail, 0), R.id.tv_sources)));
        // The first child of comment_layout is the row's first reply, which must be own1's r2.
        View reply = ((ViewGroup) comment(detail, 0).findViewById(R.id.comment_layout)).getChildAt(0);
        assertEquals("说得好。", text(reply, R.id.tv_content));

        tap(comment(detail, 0).findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After the delete, p1 and c1 are left.
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("有图为证。", text(comment(detail, 0), R.id.tv_sources));
        // Row 0 now shows p1 and must show p1's own picture and text.
        assertEquals(View.VISIBLE, comment(detail, 0).findViewById(R.id.iv_pic).getVisibility());
    }
}
