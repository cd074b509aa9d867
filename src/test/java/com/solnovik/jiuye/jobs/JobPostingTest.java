/*
 * Opens postings from the jobs tab's exam list and checks JobWebActivity. The page loads the
 * posting's own address. The server's view count rises only when a logged-in user opens it. The
 * star collects and uncollects, with the server's count following. webView() searches the window's
 * view tree because the web view is added at run time rather than looked up by id. Posting state
 * is read straight from the stub server through jobs().
 */
package com.solnovik.jiuye.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.job.activity.JobWebActivity;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Jobs;

/** A posting opened from the jobs tab (JobWebActivity): J6, J7. */
public class JobPostingTest extends JobsTestBase {

    /** The page's web view, which AgentWeb adds to the screen. */
    private static WebView webView(View view) {
        // Depth-first search: returns the first WebView found, or null.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void j6_openAPostingWhichCountsTheView() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = jobTab(true, "杭州");
        RecyclerView list = examList(main);
        // Waits for the first page of ten postings before any row is tapped.
        titles(list, 10);
        tap(row(list, 0));
        Intent request = next(JobWebActivity.class);
        assertEquals("t1", request.getStringExtra("id"));
        JobWebActivity page = launch(JobWebActivity.class, request);

        assertEquals("就业信息详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The page must load the page of "t1", the posting it was opened for.
        assertEquals("http://jobs.example/msg/t1.html", shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        assertFalse(page.findViewById(R.id.iv_share).isSelected());
        Jobs.Message posting = jobs().message("t1");
        // Opening the posting raises its view count from 120 to 121.
        waitFor(() -> posting.skim_count == 121);
    }

    @Test
    public void j6_openingAPostingNeedsALogin() throws Exception {
        MainActivity main = jobTab(false, "杭州");
        RecyclerView list = examList(main);
        titles(list, 10);
        tap(row(list, 0));
        // Without a login, the tap opens the account check screen instead, and the view count
        // stays at 120.
        next(AccountCheckActivity.class);
        assertEquals(120, jobs().message("t1").skim_count);
    }

    @Test
    public void j7_collectAndUncollectAPostingWithTheStar() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = jobTab(true, "杭州");
        RecyclerView list = examList(main);
        titles(list, 10);
        tap(row(list, 1));
        Intent request = next(JobWebActivity.class);
        JobWebActivity page = launch(JobWebActivity.class, request);
        View star = page.findViewById(R.id.iv_share);
        Jobs.Message posting = jobs().message("t2");

        // Collect, uncollect, collect again: the server count goes to 1, then 0, and the test
        // leaves the posting collected for the list check below.
        tap(star);
        waitFor(star::isSelected);
        assertTrue(jobs().isCollected(USER_ID, "t2"));
        assertEquals(1, posting.collect_count);
        tap(star);
        waitFor(() -> !star.isSelected());
        assertFalse(jobs().isCollected(USER_ID, "t2"));
        assertEquals(0, posting.collect_count);
        tap(star);
        waitFor(star::isSelected);

        // back on the list, which reloads: the posting shows as collected
        page.onBackPressed();
        // Delivering the page's result to the main screen makes the list reload. The row then
        // shows a selected star and a count of 1.
        returnResult(main, request, page);
        waitFor(() -> row(list, 1).findViewById(R.id.tv_like_count).isSelected());
        assertEquals("1", ((TextView) row(list, 1).findViewById(R.id.tv_like_count)).getText().toString());
    }

    @Test
    public void j7_aRefusedCollectShowsTheServersMessageAndTheStarStays() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = jobTab(true, "杭州");
        RecyclerView list = examList(main);
        titles(list, 10);
        // "t2" is collected on the server after the list loaded, so the page still offers to
        // collect it. The server refuses and its message is toasted; the star stays unselected and
        // the count stays at 1.
        collect("t2"); // meanwhile, on another device
        tap(row(list, 1));
        JobWebActivity page = launch(JobWebActivity.class, next(JobWebActivity.class));
        View star = page.findViewById(R.id.iv_share);

        tap(star);
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(star.isSelected());
        assertEquals(1, jobs().message("t2").collect_count);
    }
}
