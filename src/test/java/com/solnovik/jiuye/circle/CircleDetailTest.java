/*
 * Tests the post detail screens against TestServer's Circle area, reusing CircleFeedTest's helpers
 * for rows, texts, dialogs and the host activity. openDetail walks the route a person takes: a
 * user's homepage, the first post's comment button, then the detail screen. It builds each started
 * intent into an activity and waits until the comment header reports a count other than "0".
 * Assertions read both the screen and the server's stored moments, comments and likes. Every step
 * that talks to the server is followed by a waitFor rather than an immediate check.
 */
package com.solnovik.jiuye.circle;

import static com.solnovik.jiuye.circle.CircleFeedTest.ME;
import static com.solnovik.jiuye.circle.CircleFeedTest.circle;
import static com.solnovik.jiuye.circle.CircleFeedTest.confirmLatestDialog;
import static com.solnovik.jiuye.circle.CircleFeedTest.row;
import static com.solnovik.jiuye.circle.CircleFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.TestCircleDetailActivity;
import com.solnovik.jiuye.ui.friend.activity.TestCircleDetailMessageActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.Circle;

/** A post's detail with its comments (F4), and the detail opened by id (F11). */
public class CircleDetailTest extends AppTestBase {

    /**
     * Opens the first post of a user's homepage (the same TestCircleAdapter rows as the feed) the way its comment
     * button does, and waits for its comments.
     */
    private TestCircleDetailActivity openDetail(String userId, String loginName) {
        Activity host = CircleFeedTest.host();
        // start only queues an intent on the host; the homepage is then built from that intent.
        KbDetailUpdateActivity.start(host, userId, loginName);
        KbDetailUpdateActivity home = Robolectric.buildActivity(KbDetailUpdateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_kb_friends);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(row(list, 0).findViewById(R.id.ll_commit));
        // The comment button starts the detail for a result, so its intent is read from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        TestCircleDetailActivity detail = Robolectric.buildActivity(TestCircleDetailActivity.class, intent).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // Ends once the header shows a count other than "0", so this expects the post to have a
        // comment or a count already shown.
        waitFor(() -> !"0".equals(headerCount(comments)));
        return detail;
    }

    private static String headerCount(RecyclerView comments) {
        // header row: "全部评论(n)"
        String header = text(row(comments, 0), R.id.tv_title);
        // Every non-digit is stripped, so "全部评论(12)" gives "12" and a header without digits gives
        // "".
        return header.replaceAll("\\D", "");
    }

    private static void send(Activity detail, String text) {
        ((EditText) detail.findViewById(R.id.ed_comment_content)).setText(text);
        tap(detail.findViewById(R.id.btn_send));
    }

    @Test
    public void f4_commentReplyAndLikeInThePostDetail() throws Exception {
        logIn(ME, "123456");
        // User "2" with this login name wrote post "1", the post the checks below read back from
        // the server.
        TestCircleDetailActivity detail = openDetail("2", "13900139000");
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        assertEquals("今天的面试顺利通过了，感谢大家的鼓励", ((TextView) detail.findViewById(R.id.tv_content)).getText());
        assertEquals("1", headerCount(comments));
        // Row 0 is the header, so the first comment is row 1.
        assertEquals("恭喜恭喜！", text(row(comments, 1), R.id.tv_sources));

        // a new comment
        tap(detail.findViewById(R.id.ll_comment));
        send(detail, "加油");
        waitFor(() -> "2".equals(headerCount(comments)));
        // The new comment is placed at row 1, above the seeded one, which moves to row 2.
        assertEquals("加油", text(row(comments, 1), R.id.tv_sources));

        // a reply to the first comment (now the second row)
        tap(row(comments, 2).findViewById(R.id.tv_reply));
        send(detail, "谢谢");
        waitFor(() -> circle().comments("1").size() == 3);
        List<Circle.Comment> stored = circle().comments("1");
        // The seeded comment, "加油" and the reply make three stored comments; the reply is last.
        assertEquals("谢谢", stored.get(2).content);
        // "3" is the seeded comment's id, the same parent the next test replies to.
        assertEquals("3", stored.get(2).parent_id);
        // The reply appears in the child list nested under that comment's row.
        waitFor(() -> ((RecyclerView) row(comments, 2).findViewById(R.id.rv_child)).getAdapter().getItemCount() == 1);

        // the seeded like is the caller's own: a click takes it back, the next gives it again
        TextView likes = detail.findViewById(R.id.tv_parse_number);
        assertEquals("1", likes.getText());
        tap(detail.findViewById(R.id.ll_parse));
        waitFor(() -> "点赞".contentEquals(likes.getText()));
        // likes holds user ids; ME is user 1, as f5 in CircleFeedTest also checks for ME's posts.
        assertTrue(circle().moment("1").likes.isEmpty());
        tap(detail.findViewById(R.id.ll_parse));
        waitFor(() -> "1".contentEquals(likes.getText()));
        assertTrue(circle().moment("1").likes.contains(1));
    }

    @Test
    public void f4_tappingAReplysAuthorOpensThatAuthorsHomepage() throws Exception {
        // the post's author answers the caller's comment
        Accounts accounts = TestServer.server().area(Accounts.class);
        // The author of post "1" replies to comment "3", so row 1's child list should show one
        // reply.
        circle().addComment("1", accounts.userById(2), "3", "谢谢支持");
        logIn(ME, "123456");
        TestCircleDetailActivity detail = openDetail("2", "13900139000");
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        RecyclerView replies = row(comments, 1).findViewById(R.id.rv_child);
        waitFor(() -> replies.getChildCount() == 1);

        // The reply's avatar opens its author's homepage with the same extras openDetail passes.
        tap(replies.getChildAt(0).findViewById(R.id.iv_user));
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(KbDetailUpdateActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("user_id"));
        assertEquals("13900139000", home.getStringExtra("login_name"));
    }

    @Test
    public void f4_emptyCommentsAndOthersPostsAreRefused() throws Exception {
        logIn(ME, "123456");
        TestCircleDetailActivity detail = openDetail("2", "13900139000");

        tap(detail.findViewById(R.id.ll_comment));
        // Text of only spaces counts as empty: a toast appears and, after a pause, the server
        // still holds one comment.
        send(detail, "   ");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        runFor(300);
        assertEquals(1, circle().comments("1").size());

        // the delete button is there on anyone's post; the server keeps a post of someone else
        tap(detail.findViewById(R.id.ll_delete));
        confirmLatestDialog();
        // The refusal comes back from the server, so the toast is waited for, and post "1" must
        // survive.
        waitFor(() -> "只能删除自己的动态".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(circle().moment("1"));
    }

    @Test
    public void f4_deletingInTheDetailEmptiesTheFeedOnReturn() throws Exception {
        logIn(ME, "123456");
        RecyclerView feed = CircleFeedTest.openFeed();
        // Row 0 of the feed is ME's own post "2".
        tap(row(feed, 0).findViewById(R.id.ll_commit));
        Activity main = (Activity) feed.getContext();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        TestCircleDetailActivity detail = Robolectric.buildActivity(TestCircleDetailActivity.class, intent).setup().get();
        assertEquals("分享一下我的备考经验：每天坚持练习一套题", ((TextView) detail.findViewById(R.id.tv_content)).getText());

        tap(detail.findViewById(R.id.ll_delete));
        confirmLatestDialog();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(circle().moment("2"));

        // The result is handed to the feed by hand as CANCELED; the feed still reloads and loses
        // the deleted post.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("今天的面试顺利通过了，感谢大家的鼓励", text(row(feed, 0), R.id.tv_content));
    }

    @Test
    public void f11_postDetailOpenedByIdDeletesOwnPost() throws Exception {
        logIn(ME, "123456");
        Activity host = CircleFeedTest.host();
        // The detail is opened by the post id alone, without the feed or a homepage.
        TestCircleDetailMessageActivity.start(host, "2");
        TestCircleDetailMessageActivity detail = Robolectric.buildActivity(TestCircleDetailMessageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("动态详情", ((TextView) detail.findViewById(R.id.toolbar_title)).getText());

        tap(detail.findViewById(R.id.ll_delete));
        confirmLatestDialog();
        // The server delete and the toast are each waited for, so their order does not matter.
        waitFor(() -> circle().moment("2") == null);
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
