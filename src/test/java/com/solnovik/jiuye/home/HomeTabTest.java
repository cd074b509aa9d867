/*
 * Checks the home tab of MainActivity: its banners, news ticker and three training entries, and
 * the banner detail, news list and web pages they open. Logged-in tests log in before opening home
 * with true; logged-out ones open it with false and expect the gated entries to ask for login. In
 * h4 and h6 the same activity is tapped before and after enrol, so the enrolment state is read on
 * each tap rather than once when the page loads. Each opened page is built from the intent that
 * next returns and checked after its data has loaded.
 */
package com.solnovik.jiuye.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.answer.ui.JobAnswerActivity;
import com.solnovik.jiuye.ui.banner.BannerDetailActivity;
import com.solnovik.jiuye.ui.banner.BannerHistoryActivity;
import com.solnovik.jiuye.ui.banner.BannerWebActivity;
import com.solnovik.jiuye.ui.course.ui.MyCourseUpdateActivity;
import com.solnovik.jiuye.ui.daythink.JinLianDetailActivity;
import com.solnovik.jiuye.ui.explain.pattern.ChoosePatternActivity;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.preparework.PrepareWorkActivity;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Home;

/** The home tab (TrainingFragment, first tab of MainActivity) and the banner and news screens it opens: H1-H8. */
public class HomeTabTest extends HomeTestBase {

    /**
     * The Banner's first child is cast to the ViewPager that holds its pages, which the tests tap
     * and swipe.
     */
    private static ViewPager bannerPages(MainActivity main) {
        return (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
    }

    /**
     * Taps the ticker's first item and builds the news list from the intent it starts.
     */
    private BannerHistoryActivity newsFromTicker(MainActivity main) {
        tap(((MarqueeView) main.findViewById(R.id.marqueeView)).getChildAt(0));
        return Robolectric.buildActivity(BannerHistoryActivity.class, next(BannerHistoryActivity.class)).setup().get();
    }

    @Test
    public void h1_homePageShowsBannersNewsTickerAndThreeTrainingEntries() {
        MainActivity main = home(false);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(3 + 1, list.getAdapter().getItemCount()); // the 3 entries and the footer
        assertEquals("就业方法课", text(row(main, R.id.recyclerView, 0), R.id.tv_title0));
        assertEquals("每日一练", text(row(main, R.id.recyclerView, 1), R.id.tv_title0));
        assertEquals("面试题型", text(row(main, R.id.recyclerView, 2), R.id.tv_title0));
        // the published news, newest first; the draft is left out
        MarqueeView ticker = main.findViewById(R.id.marqueeView);
        // The ticker holds only the two published items; the draft adds none.
        assertEquals(2, ticker.getChildCount());
        assertEquals("春季招聘季开启，两百余家单位发布岗位", ((TextView) ticker.getChildAt(0)).getText().toString());
        // The banner pager's adapter reports two pages.
        assertEquals(2, bannerPages(main).getAdapter().getCount());
    }

    @Test
    public void h2_bannerOpensItsDetailPage() {
        MainActivity main = home(false);
        tap(bannerPages(main).getChildAt(0));
        Intent intent = next(BannerDetailActivity.class);
        assertEquals("page-1", intent.getStringExtra("banner_id"));

        BannerDetailActivity detail = Robolectric.buildActivity(BannerDetailActivity.class, intent).setup().get();
        RecyclerView parts = detail.findViewById(R.id.rv_imageView);
        // Waits until the row at position 2 is bound, so all three parts of the page exist before
        // any is read.
        waitFor(() -> parts.getAdapter() != null && parts.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, parts.getAdapter().getItemCount());
        View title = row(detail, R.id.rv_imageView, 0);
        assertEquals("春季招聘季开启", text(title, R.id.tv_title));
        // The title part shows the title and hides the player; the body part hides the title.
        assertEquals(View.VISIBLE, title.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, title.findViewById(R.id.sampleCoverVideo).getVisibility());
        View body = row(detail, R.id.rv_imageView, 1);
        assertEquals("本季共有两百余家单位发布岗位，报名截止到四月底。", text(body, R.id.tv_content));
        assertEquals(View.GONE, body.findViewById(R.id.tv_title).getVisibility());

        // the second banner's page has a video
        swipe(bannerPages(main));
        // After the swipe, child 1 of the pager is the second banner's page.
        tap(bannerPages(main).getChildAt(1));
        BannerDetailActivity second = Robolectric.buildActivity(BannerDetailActivity.class,
                next(BannerDetailActivity.class)).setup().get();
        RecyclerView secondParts = second.findViewById(R.id.rv_imageView);
        // The second page's video part is at position 1, so that row must be bound before its
        // player is read.
        waitFor(() -> secondParts.getAdapter() != null && secondParts.findViewHolderForAdapterPosition(1) != null);
        SampleCoverVideo video = row(second, R.id.rv_imageView, 1).findViewById(R.id.sampleCoverVideo);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertTrue(video.getFullscreenButton().hasOnClickListeners()); // the player was set up
    }

    @Test
    public void h3_newsTickerOpensTheNewsListWhoseItemsOpenTheirPages() {
        BannerHistoryActivity news = newsFromTicker(home(false));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Waits for position 1 so both news rows are bound.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("公务员考试报名指南", text(row(news, R.id.recyclerView, 1), R.id.tv_content));

        // link type "3": the detail page
        tap(row(news, R.id.recyclerView, 0).findViewById(R.id.ll_root));
        assertEquals("page-1", next(BannerDetailActivity.class).getStringExtra("banner_id"));
        // any other type: the web page of the link
        tap(row(news, R.id.recyclerView, 1).findViewById(R.id.ll_root));
        Intent web = next(BannerWebActivity.class);
        BannerWebActivity page = Robolectric.buildActivity(BannerWebActivity.class, web).setup().get();
        ViewGroup root = page.findViewById(R.id.root_layout);
        // The WebView is added to the root layout at run time, so it is read as the root's first
        // child; the shadow records the URL it was asked to load.
        assertEquals("http://news.example/guide", shadowOf((WebView) root.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void h3_withNoNewsLeftTheListShowsItsEmptyView() throws Exception {
        MainActivity main = home(false);
        // The notices are cleared after home has loaded, so the ticker still has an item to tap
        // while the news list, which fetches them again, finds none.
        TestServer.server().area(Home.class).clearNotices();
        BannerHistoryActivity news = newsFromTicker(main);
        ViewGroup status = news.findViewById(R.id.multipleStatusView);
        // Polls until the status view's first child is a TextView, the empty view shown in place
        // of the list.
        waitFor(() -> status.getChildAt(0) instanceof TextView);
        assertEquals("暂无数据", ((TextView) status.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, status.getChildAt(0).getVisibility());
        // The list never received an adapter, since there was nothing to show.
        assertNull(((RecyclerView) news.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void h4_myPublicCoursesOpensMyCoursesWithTheEnrolmentState() throws Exception {
        logIn("13800138000", "123456");
        MainActivity main = home(true);
        // Before any enrolment the entry opens my courses with showPrepare false.
        tap(main.findViewById(R.id.iv_gongyi));
        assertFalse(next(MyCourseUpdateActivity.class).getBooleanExtra("showPrepare", true));

        // Enrols in course "1" while the same home screen stays open.
        enrol("1");
        tap(main.findViewById(R.id.iv_gongyi));
        // The second tap sees the new enrolment and passes showPrepare true.
        assertTrue(next(MyCourseUpdateActivity.class).getBooleanExtra("showPrepare", false));
    }

    @Test
    public void h5_h7_h8_loggedInTheEntriesOpenQAndADailyThinkingAndQuestionTypes() throws Exception {
        logIn("13800138000", "123456");
        MainActivity main = home(true);
        tap(main.findViewById(R.id.iv_job));
        next(JobAnswerActivity.class);
        tap(row(main, R.id.recyclerView, 1));
        assertEquals("", next(JinLianDetailActivity.class).getStringExtra("id"));
        tap(row(main, R.id.recyclerView, 2));
        next(ChoosePatternActivity.class);
    }

    @Test
    public void h6_methodsCourseEntryOpensTheCourseWithTheSignUpState() throws Exception {
        logIn("13800138000", "123456");
        MainActivity main = home(true);
        // Before enrolling, the methods course opens as not signed up but logged in.
        tap(row(main, R.id.recyclerView, 0));
        Intent intent = next(PrepareWorkActivity.class);
        assertFalse(intent.getBooleanExtra("isSignUp", true));
        assertTrue(intent.getBooleanExtra("isLogin", false));

        enrol("1");
        tap(row(main, R.id.recyclerView, 0));
        // After enrol("1") the same entry reports the user as signed up.
        assertTrue(next(PrepareWorkActivity.class).getBooleanExtra("isSignUp", false));
    }

    @Test
    public void loggedOutTheGatedEntriesAskForLoginAndTheMethodsCourseOpensUnsigned() {
        MainActivity main = home(false);
        tap(main.findViewById(R.id.iv_gongyi));
        // Each gated entry leads to AccountCheckActivity while logged out; four of them are
        // checked in turn.
        next(AccountCheckActivity.class);
        tap(main.findViewById(R.id.iv_job));
        next(AccountCheckActivity.class);
        tap(row(main, R.id.recyclerView, 1));
        next(AccountCheckActivity.class);
        tap(row(main, R.id.recyclerView, 2));
        next(AccountCheckActivity.class);

        tap(row(main, R.id.recyclerView, 0));
        // The methods course is not gated and opens with both flags false.
        Intent intent = next(PrepareWorkActivity.class);
        assertFalse(intent.getBooleanExtra("isSignUp", true));
        assertFalse(intent.getBooleanExtra("isLogin", true));
    }
}
