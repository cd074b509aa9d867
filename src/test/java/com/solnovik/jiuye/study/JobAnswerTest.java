/*
 * Drives the employment Q&A screens under Robolectric. After login, a test opens JobAnswerActivity
 * from a bare host, then a question's detail or the ask screen from the list, each checked by next
 * and built from its intent. Tests edit the test server's Study problems directly, by clearing
 * them, adding questions or adding likes, then check both the rows shown and the server's
 * problems, comments and likes. Results from the detail and ask screens go back to the list
 * through receiveResult, and the list then reloads.
 */
package com.solnovik.jiuye.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.answer.ui.JobAnswerActivity;
import com.solnovik.jiuye.ui.answer.ui.JobAnswerDetailActivity;
import com.solnovik.jiuye.ui.answer.ui.PublishQuestionicActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Study;

/** Employment Q&A (JobAnswerActivity from H5, its detail and the ask screen): Q1-Q6. */
public class JobAnswerTest extends AppTestBase {

    /**
     * Its shadow queues the started activities that next takes, one per start, in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** An activity to start the screen from, as the home tab's fragment does with its activity. */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Before
    public void logInFirst() throws Exception {
        logIn("13800138000", "123456");
    }

    private Intent next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started; expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The question list as the home tab's Q&A entry opens it, loaded. */
    private JobAnswerActivity questions() {
        // Only queues the start. The list is built below from the intent next returns.
        JobAnswerActivity.start(host());
        JobAnswerActivity list = Robolectric.buildActivity(JobAnswerActivity.class, next(JobAnswerActivity.class))
                .setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_kb_friends);
        // The list loads asynchronously. The helper returns only once row 0 is bound.
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** The row at {@code position} of a list, once the list has it, scrolled into view as a person scrolls to it. */
    /** Adds questions 新问题1..count of user 2 on the stand-in server, the newest first. */
    private static void addQuestions(int count) throws Exception {
        // Each problem is inserted at index 0, so afterwards the server list begins with 新问题count
        // down to 新问题1. With count 9, q1 expects 新问题9 as row 10, the eleventh and last row.
        Study study = TestServer.server().area(Study.class);
        for (int i = 1; i <= count; i++) {
            Study.Problem problem = new Study.Problem();
            problem.id = "n" + i;
            problem.user_id = 2;
            problem.problem_desc = "新问题" + i;
            study.problems().add(0, problem);
        }
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // dragToRow's return value is used as the row's view, and callers read and tap inside it.
        return dragToRow(list, position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The detail of the list's second question (p1, with one comment), opened from its row. */
    private JobAnswerDetailActivity firstQuestionDetail() {
        JobAnswerActivity list = questions();
        // Row 1 is p1, the older of the two seeded questions. Its content text takes the tap.
        tap(row(list, R.id.rv_kb_friends, 1).findViewById(R.id.tv_content));
        JobAnswerDetailActivity detail = Robolectric.buildActivity(JobAnswerDetailActivity.class,
                next(JobAnswerDetailActivity.class)).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // Position 0 of the comment list is a header, so position 1 is the first comment.
        waitFor(() -> comments.getAdapter() != null && comments.findViewHolderForAdapterPosition(1) != null);
        return detail;
    }

    @Test
    public void q1_theQuestionsAreListedNewestFirst() {
        JobAnswerActivity list = questions();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_kb_friends)).getAdapter().getItemCount());
        View newest = row(list, R.id.rv_kb_friends, 0);
        assertEquals("结构化面试一般要准备多久？", text(newest, R.id.tv_content));
        assertEquals("考伴10002", text(newest, R.id.tv_name)); // no nickname: the anonymous name
        // With no likes the row shows 点赞 in place of a count. q2 expects it again after a like is
        // taken back.
        assertEquals("点赞", text(newest, R.id.tv_parse_number));
        // The second seeded question, p1, has one comment.
        assertEquals("1", text(row(list, R.id.rv_kb_friends, 1), R.id.tv_comment_number));
    }

    @Test
    public void q1_withNoQuestionsTheListShowsItsEmptyView() throws Exception {
        // With the server's problems emptied, the list takes its empty branch.
        TestServer.server().area(Study.class).problems().clear();
        JobAnswerActivity.start(host());
        JobAnswerActivity list = Robolectric.buildActivity(JobAnswerActivity.class, next(JobAnswerActivity.class))
                .setup().get();
        MultipleStatusView status = list.findViewById(R.id.multipleStatusView);
        // The status view's first child becomes the empty text once the empty state is shown.
        waitFor(() -> status.getChildAt(0) instanceof TextView
                && "暂无数据".equals(((TextView) status.getChildAt(0)).getText().toString()));
        assertTrue(status.getChildAt(0).isShown());
        // No adapter is set on the list when there is nothing to show.
        assertEquals(null, ((RecyclerView) list.findViewById(R.id.rv_kb_friends)).getAdapter());
    }

    @Test
    public void q1_scrollingToTheEndAddsALastPageShorterThanItsNumber() throws Exception {
        addQuestions(9); // with the two seeded questions, page 2 holds one question
        JobAnswerActivity list = questions();
        RecyclerView rows = list.findViewById(R.id.rv_kb_friends);
        // The first page holds 10 of the 11 questions.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);

        scrollToEnd(rows);
        // Scrolling to the end fetches page 2, which adds the single remaining question.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals("新问题9", text(row(list, R.id.rv_kb_friends, 10), R.id.tv_content));
    }

    @Test
    public void q1_comingBackFromADetailAfterLoadingMoreShowsEachQuestionOnce() throws Exception {
        addQuestions(18); // with the two seeded questions, two full pages
        JobAnswerActivity list = questions();
        RecyclerView rows = list.findViewById(R.id.rv_kb_friends);
        // Twenty questions make two full pages of 10.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        dragToRow(rows, 9); // page 1's last row, then one flick on: page 2 loads, and the list stops short of its end
        swipe(rows);
        // Page 2 has loaded, but the list has not been scrolled to its end.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);

        tap(row(list, R.id.rv_kb_friends, 10).findViewById(R.id.tv_content)); // page 2's first, short of the end
        Intent detailIntent = next(JobAnswerDetailActivity.class);
        JobAnswerDetailActivity detail = Robolectric.buildActivity(JobAnswerDetailActivity.class, detailIntent)
                .setup().get();
        // Back out of the detail so that its result code and intent, whatever they are, go back to
        // the list below.
        detail.onBackPressed();
        shadowOf(list).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The list reloads after the detail returns, so its count changing from 20 marks the
        // reload.
        waitFor(() -> rows.getAdapter().getItemCount() != 20);
        int count = rows.getAdapter().getItemCount();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            shown.add(text(row(list, R.id.rv_kb_friends, i), R.id.tv_content));
        }
        // Every row's text goes into the set. Any question shown twice makes the set smaller than
        // the list.
        assertEquals("a question shows twice: " + shown, new HashSet<>(shown).size(), shown.size());
    }

    @Test
    public void q1_pullingTheListDownReloadsIt() throws Exception {
        JobAnswerActivity list = questions();
        assertEquals("点赞", text(row(list, R.id.rv_kb_friends, 0), R.id.tv_parse_number));

        // A like by user 2 is added on the server while the list is open. Only the pull-down
        // reload can show it.
        TestServer.server().area(Study.class).problem("p2").likes.add(2); // its author likes it meanwhile
        pullDown(list.findViewById(R.id.rv_kb_friends));
        waitFor(() -> "1".equals(text(row(list, R.id.rv_kb_friends, 0), R.id.tv_parse_number)));
    }

    @Test
    public void q2_likingAQuestionAndTakingTheLikeBack() throws Exception {
        JobAnswerActivity list = questions();
        Study study = TestServer.server().area(Study.class);
        // ll_parse toggles the like, first on and then off.
        tap(row(list, R.id.rv_kb_friends, 0).findViewById(R.id.ll_parse));
        waitFor(() -> "1".equals(text(row(list, R.id.rv_kb_friends, 0), R.id.tv_parse_number)));
        // The like is stored on the server under the logged-in user's id, 1.
        assertTrue(study.problem("p2").likes.contains(1));

        tap(row(list, R.id.rv_kb_friends, 0).findViewById(R.id.ll_parse));
        waitFor(() -> "点赞".equals(text(row(list, R.id.rv_kb_friends, 0), R.id.tv_parse_number)));
        assertTrue(study.problem("p2").likes.isEmpty());
    }

    @Test
    public void q3_askingAQuestionWithAPhotoAddsItToTheTopOfTheList() throws Exception {
        JobAnswerActivity list = questions();
        tap(list.findViewById(R.id.add_more));
        Intent askIntent = next(PublishQuestionicActivity.class);
        PublishQuestionicActivity ask = Robolectric.buildActivity(PublishQuestionicActivity.class, askIntent)
                .setup().get();
        ((EditText) ask.findViewById(R.id.et_dynamic)).setText("国考和省考可以同时准备吗？");

        // add a photo: the add cell, "from the album", and the picker's result
        RecyclerView photos = ask.findViewById(R.id.preview_image_content);
        // Running queued main-looper work binds the photo grid, so its add cell exists before the
        // tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(photos.findViewHolderForAdapterPosition(0).itemView);
        Dialog options = ShadowDialog.getLatestDialog();
        tap(options.findViewById(R.id.tv_second));
        Intent picker = next(PictureSelectorActivity.class);
        File photo = File.createTempFile("question", ".jpg");
        // A small temporary file whose path is returned as the picker's single selection.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // Delivers the selection to the ask screen as if the picker had returned it, keyed by the
        // picker's intent.
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));

        tap(ask.findViewById(R.id.tv_right));
        // The ask screen finishes once the question is posted, with RESULT_OK.
        waitFor(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        // Index 2 is used because the new question sits after the two seeded ones in the server's
        // list.
        Study.Problem asked = TestServer.server().area(Study.class).problems().get(2);
        assertEquals("国考和省考可以同时准备吗？", asked.problem_desc);
        assertEquals(1, asked.user_id);
        assertEquals(1, asked.image_list.size());

        // Passing the ask screen's result to the list makes it reload, so the new question appears
        // as row 0.
        shadowOf(list).receiveResult(askIntent, Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.rv_kb_friends);
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null
                && "国考和省考可以同时准备吗？".equals(text(row(list, R.id.rv_kb_friends, 0), R.id.tv_content)));
        // The asker is shown by the logged-in user's nickname.
        assertEquals("小就", text(row(list, R.id.rv_kb_friends, 0), R.id.tv_name));
    }

    @Test
    public void q4_aQuestionsDetailShowsItsComments() {
        JobAnswerDetailActivity detail = firstQuestionDetail();
        assertEquals("应届生考公务员，专业不对口怎么办？", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        assertEquals(1 + 1, comments.getAdapter().getItemCount()); // the header and one comment
        assertEquals("全部评论(1)", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("可以看看不限专业的岗位。", text(comments.findViewHolderForAdapterPosition(1).itemView, R.id.tv_sources));
    }

    @Test
    public void q5_commentingOnAQuestionAndAnEmptyCommentIsRefused() throws Exception {
        JobAnswerDetailActivity detail = firstQuestionDetail();
        Study.Problem problem = TestServer.server().area(Study.class).problem("p1");
        // Opens the comment box with its input and send button.
        tap(detail.findViewById(R.id.ll_comment));
        View box = detail.findViewById(R.id.widget_comment);
        tap(box.findViewById(R.id.btn_send));
        // Sending with an empty input is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // Allows time for any request to reach the server before checking that it still holds one
        // comment.
        runFor(200);
        assertEquals(1, problem.comments.size());

        ((EditText) box.findViewById(R.id.ed_comment_content)).setText("先看职位表，再定方向。");
        tap(box.findViewById(R.id.btn_send));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // Three items are the header and two comments. Waiting for position 1 makes sure the new
        // row is bound.
        waitFor(() -> comments.getAdapter().getItemCount() == 3 && comments.findViewHolderForAdapterPosition(1) != null);
        // The new comment shows first, directly under the header.
        assertEquals("先看职位表，再定方向。", text(comments.findViewHolderForAdapterPosition(1).itemView, R.id.tv_sources));
        assertEquals("全部评论(2)", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals(2, problem.comments.size());
        // On the server the new comment is appended after the existing one and carries user 1.
        assertEquals(1, problem.comments.get(1).user_id);
    }

    @Test
    public void q5_replyingToTheNewCommentAfterCommentingNamesItsAuthor() throws Exception {
        JobAnswerDetailActivity detail = firstQuestionDetail();
        tap(detail.findViewById(R.id.ll_comment));
        View box = detail.findViewById(R.id.widget_comment);
        EditText input = box.findViewById(R.id.ed_comment_content);
        input.setText("先看职位表，再定方向。");
        tap(box.findViewById(R.id.btn_send));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 3 && comments.findViewHolderForAdapterPosition(1) != null);

        // Tapping a comment's name turns the shared input into a reply to that comment.
        tap(dragToRow(comments, 1).findViewById(R.id.tv_name)); // the new comment, the user's own
        // The input's hint is the reply prompt, naming the comment's author as the list shows it.
        assertEquals("回复考伴10001：", input.getHint().toString());
    }

    @Test
    public void q6_likingAComment() throws Exception {
        JobAnswerDetailActivity detail = firstQuestionDetail();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // Row 1 is p1's only comment, the first below the header.
        tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_parse));
        waitFor(() -> "1".equals(text(comments.findViewHolderForAdapterPosition(1).itemView, R.id.tv_parse_number)));
        // The like is stored under user 1 on that comment, index 0 of p1's comments on the server.
        assertTrue(TestServer.server().area(Study.class).problem("p1").comments.get(0).likes.contains(1));
    }
}
