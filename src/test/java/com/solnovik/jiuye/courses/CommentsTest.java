/*
 * Checks the comment screen for topic "it1" against the test server. Setup logs in, starts
 * CommentsActivity and touches its first row, so every test begins with the topic's single
 * top-level comment loaded. Posting goes through PublishCommentActivity, which the comment screen
 * starts for a result. publish fills in that screen, optionally attaches a photo through the
 * picture selector's result intent, sends it, and hands RESULT_OK back so the list reloads.
 * Assertions read both the screen and the comments stored in the Courses area.
 */
package com.solnovik.jiuye.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.ashore.activity.CommentsActivity;
import com.solnovik.jiuye.ui.ashore.activity.PublishCommentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Courses;

/** The comments on a public-course topic: reading and liking them (P9), posting and replying with photos (P10). */
public class CommentsTest extends CoursesTestBase {

    /**
     * Set before each test; the paging test replaces it after adding comments, so that the screen
     * loads them.
     */
    private CommentsActivity comments;

    @Before
    public void openTheCommentsOfTheFirstTopic() throws Exception {
        logIn(PHONE, "123456");
        CommentsActivity.start(host(), "it1", "1");
        comments = launch(CommentsActivity.class, next(CommentsActivity.class));
        // Reads row 0 only so that the list has its first comment before any test body runs.
        row(comments, R.id.recyclerview, 0);
    }

    /**
     * The header text counts top-level comments only, e.g. "全部评论（1)" while the topic has one.
     */
    private String allCount() {
        return text(comments.getWindow().getDecorView(), R.id.tv_all);
    }

    /** Writes the text in the publish screen opened by the last click, sends it, and hands the result back. */
    private PublishCommentActivity publish(String content, boolean withPhoto) throws Exception {
        // Must run right after the click that opened the publish screen, because it takes the next
        // intent started for a result from the comments activity.
        Intent intent = shadowOf(comments).getNextStartedActivityForResult().intent;
        PublishCommentActivity publish = launch(PublishCommentActivity.class, intent);
        if (withPhoto) {
            // A temp file with a few bytes starting like a PNG gives the upload a real path to
            // read.
            File photo = File.createTempFile("photo", ".png");
            Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            // In the publish screen, child 0 of the preview grid is the add cell; the dialog's
            // tv_second then picks from the album, which starts the selector for a result.
            tap(((RecyclerView) publish.findViewById(R.id.preview_image_content)).getChildAt(0)); // the add cell
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second)); // from the album
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            // The selector's request is answered with a one-item list packed by
            // PictureSelector.putIntentResult, which is the shape the publish screen reads back.
            shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        }
        ((EditText) publish.findViewById(R.id.et_dynamic)).setText(content);
        // On success, tv_right sends the comment and the screen finishes with RESULT_OK.
        tap(publish.findViewById(R.id.tv_right));
        waitFor(publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        // The comments screen reloads only when it receives this result, so the result is
        // delivered by hand.
        shadowOf(comments).receiveResult(intent, Activity.RESULT_OK, new Intent());
        return publish;
    }

    @Test
    public void p9_commentsAreListedWithTheirRepliesAndCanBeLikedAndUnliked() throws Exception {
        assertEquals("全部评论（1)", allCount());
        android.view.View first = row(comments, R.id.recyclerview, 0);
        assertEquals("模板很实用，谢谢老师", text(first, R.id.tv_comments_content));
        assertEquals("考伴10002", text(first, R.id.tv_comments_name));
        assertEquals("1", text(first, R.id.tv_comments_like));
        assertEquals("同感", text(row((RecyclerView) first.findViewById(R.id.rv_child_comments), 0),
                R.id.tv_child_comments_content));

        // The like button toggles. The first tap raises the count from 1 to 2, shows "点赞成功" and
        // adds USER_ID to cm1's likes. The second tap takes it back to 1.
        tap(first.findViewById(R.id.tv_comments_like));
        waitFor(() -> "2".equals(text(row(comments, R.id.recyclerview, 0), R.id.tv_comments_like)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(courses().comment("cm1").likes.contains(USER_ID));

        // The row is looked up again because the list rebinds after each like reply.
        tap(row(comments, R.id.recyclerview, 0).findViewById(R.id.tv_comments_like));
        waitFor(() -> "1".equals(text(row(comments, R.id.recyclerview, 0), R.id.tv_comments_like)));
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertTrue(!courses().comment("cm1").likes.contains(USER_ID));
    }

    @Test
    public void p9_scrollingToTheEndAppendsTheNextPageOfComments() throws Exception {
        // Ten more top-level comments make 11, one more than a page of 10. The first load shows
        // 10, and scrolling fetches page 2, which holds only the original comment.
        for (int i = 1; i <= 10; i++) {
            call("/app_user/ass/insert_picture_comment", "contingency_id", "it1", "parent_id", "", "type", "1",
                    "content", "第" + i + "条评论");
        }
        CommentsActivity.start(host(), "it1", "1");
        comments = launch(CommentsActivity.class, next(CommentsActivity.class));
        RecyclerView list = comments.findViewById(R.id.recyclerview);
        waitFor(() -> "全部评论（11)".equals(allCount()) && list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        runFor(500);
        assertEquals(11, list.getAdapter().getItemCount());
        // Newer comments come first, so the original cm1 ends up at position 10 on page 2.
        assertEquals("模板很实用，谢谢老师", text(row(list, 10), R.id.tv_comments_content)); // page 2
        assertTrue(text(row(list, 0), R.id.tv_comments_content).endsWith("条评论")); // page 1
    }

    @Test
    public void p10_aNewCommentIsPostedAndTheListReloads() throws Exception {
        tap(comments.findViewById(R.id.tv_publish));
        publish("老师讲得很清楚", false);
        waitFor(() -> "全部评论（2)".equals(allCount()));
        // The new comment is first on screen but last in the server's store, where it is kept with
        // type "1" and no files.
        assertEquals("老师讲得很清楚", text(row(comments, R.id.recyclerview, 0), R.id.tv_comments_content));
        List<Courses.Comment> onTopic = courses().comments("it1");
        Courses.Comment posted = onTopic.get(onTopic.size() - 1);
        assertEquals(USER_ID, posted.user_id);
        assertEquals("1", posted.type);
        assertTrue(posted.files.isEmpty());
    }

    @Test
    public void p10_aReplyWithAPhotoGoesUnderItsComment() throws Exception {
        // tv_comments_num on cm1 opens the publish screen as a reply. The stored reply gets
        // parent_id "cm1", cm1's child list grows from 1 to 2, and the top-level count stays at 1.
        tap(row(comments, R.id.recyclerview, 0).findViewById(R.id.tv_comments_num));
        publish("补充一张笔记", true);
        waitFor(() -> ((RecyclerView) row(comments, R.id.recyclerview, 0).findViewById(R.id.rv_child_comments))
                .getAdapter().getItemCount() == 2);
        assertEquals("全部评论（1)", allCount());
        // The topic starts with two stored comments, so index 2 is the newly posted reply.
        Courses.Comment reply = courses().comments("it1").get(2);
        assertEquals("cm1", reply.parent_id);
        assertEquals(1, reply.files.size());
    }

    @Test
    public void p10_anEmptyCommentIsRefusedWithTheServersMessage() throws Exception {
        tap(comments.findViewById(R.id.tv_publish));
        PublishCommentActivity publish = launch(PublishCommentActivity.class,
                shadowOf(comments).getNextStartedActivityForResult().intent);
        // Sending with no text is refused with the server's message. The screen stays open and the
        // store still holds the original two comments.
        tap(publish.findViewById(R.id.tv_right));
        waitFor(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!publish.isFinishing());
        assertEquals(2, courses().comments("it1").size());
    }
}
