/*
 * Covers the courses tab of MainActivity and the screens it leads to: the product page, sign-up
 * and the public-course intro. Tab tests open it through coursesTab, logged in or not, and after
 * each tap check the intent that next(Class) takes. The other screens are launched straight from
 * the intent their own start method puts on host(). Enrolment is set through call on the server's
 * course endpoints and checked through courses(), so the same tap can lead to a different screen
 * before and after signing up.
 */
package com.solnovik.jiuye.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.ashore.activity.AshoreCourseActivity;
import com.solnovik.jiuye.ui.course.ui.MyCourseUpdateActivity;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.longclass.LongCourseDetailActivity2;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.mall.GoodsDetailUpdateActivity;
import com.solnovik.jiuye.ui.shop.SignUpActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The courses tab (CourseFragment3, second tab of MainActivity) and the screens it opens: C1-C6. */
public class CourseTabTest extends CoursesTestBase {

    /**
     * Starts the product page with course id, commodity id, an empty image string, the login flag
     * and the signed-up count. It then waits for the parts list to get an adapter, which only
     * happens once the page data has arrived.
     */
    private GoodsDetailUpdateActivity productPage(String courseId, String pageId, boolean isLogin, int number) {
        GoodsDetailUpdateActivity.start(host(), courseId, pageId, "", isLogin, number);
        GoodsDetailUpdateActivity page = launch(GoodsDetailUpdateActivity.class, next(GoodsDetailUpdateActivity.class));
        RecyclerView parts = page.findViewById(R.id.rv_imageView);
        waitFor(() -> parts.getAdapter() != null);
        return page;
    }

    @Test
    public void c1_coursesTabShowsBannersAndTheOpenCourses() {
        MainActivity main = coursesTab(false);
        RecyclerView list = main.findViewById(R.id.rv_shop);
        // Row 0 is the header, so the courses sit in rows 1 to 3.
        assertEquals(1 + 3, list.getAdapter().getItemCount()); // the header and the 3 courses
        // Row 1 is the recommended course, whose name carries the prefix shown ahead of the title.
        assertEquals("icon  求职简历写作实战课", text(row(main, R.id.rv_shop, 1), R.id.tv_name)); // recommended
        assertEquals("120人已报名", text(row(main, R.id.rv_shop, 1), R.id.tv_count));
        assertEquals("结构化面试精讲", text(row(main, R.id.rv_shop, 2), R.id.tv_name));
        // The tab's fragment is found by the tag "tab" plus TAB_COURSE; the banner pager is the
        // Banner's first child.
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_COURSE).getView();
        ViewPager banners = (ViewPager) ((Banner) tab.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banners.getAdapter() != null); // the banners come with their own reply
        assertEquals(2, banners.getAdapter().getCount());
    }

    @Test
    public void c1_pullingUpPastTheLastPageKeepsTheCoursesLoaded() {
        MainActivity main = coursesTab(false);
        RecyclerView list = main.findViewById(R.id.rv_shop);
        // Scrolling asks for a page past the last one. That reply brings nothing, and the three
        // loaded courses must stay, so the count is still 1 + 3.
        scrollToEnd(list);
        runFor(300);
        assertEquals(1 + 3, list.getAdapter().getItemCount());
        assertEquals("结构化面试精讲", text(row(main, R.id.rv_shop, 2), R.id.tv_name));
    }

    @Test
    public void c2_aCourseOpensItsProductPageOrMyCoursesOnceSignedUp() throws Exception {
        logIn(PHONE, "123456");
        MainActivity main = coursesTab(true);
        // Row 1 is course c1, sold as commodity a1. Its intent carries the course image, the count
        // of 120 and isLogin true.
        tap(row(main, R.id.rv_shop, 1));
        Intent intent = next(GoodsDetailUpdateActivity.class);
        assertEquals("c1", intent.getStringExtra("course_id"));
        assertEquals("a1", intent.getStringExtra("commodity_id"));
        assertTrue(intent.getStringExtra("imageString").endsWith("course-c1.png"));
        assertEquals(120, intent.getIntExtra("number", 0));
        assertTrue(intent.getBooleanExtra("isLogin", false));

        // After enrolling in c1 as type "5", the same row opens MyCourseUpdateActivity with
        // showPrepare instead of the product page.
        call("/app_user/course/insert_course_enroll", "type", "5", "course_id", "c1");
        tap(row(main, R.id.rv_shop, 1));
        assertTrue(next(MyCourseUpdateActivity.class).getBooleanExtra("showPrepare", false));
    }

    @Test
    public void c2_loggedOutACourseOpensItsProductPageWithoutAsking() {
        MainActivity main = coursesTab(false);
        // While logged out, a tap still opens the product page directly, with isLogin false; the
        // login prompt only comes later, from that page.
        tap(row(main, R.id.rv_shop, 2));
        Intent intent = next(GoodsDetailUpdateActivity.class);
        assertEquals("c2", intent.getStringExtra("course_id"));
        assertFalse(intent.getBooleanExtra("isLogin", true));
    }

    @Test
    public void c3_productPageShowsTheCourseAndLeadsToSignUp() {
        GoodsDetailUpdateActivity page = productPage("c1", "a1", true, 120);
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        assertEquals("求职简历写作实战课", text(page.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("120人已报名", text(page.getWindow().getDecorView(), R.id.tv_number));
        // c1 is the recommended course, so its mark is visible; c2's page hides it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_recommend).getVisibility());
        // The page has three parts, with the course description in row 1.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_imageView)).getAdapter().getItemCount());
        assertEquals("三节课讲清简历的结构、重点和常见错误，附讲义下载。", text(row(page, R.id.rv_imageView, 1), R.id.tv_content));

        // With isLogin true, tv_next opens sign-up for type "5" and course c1.
        tap(page.findViewById(R.id.tv_next));
        Intent signUp = next(SignUpActivity.class);
        assertEquals("5", signUp.getStringExtra("type"));
        assertEquals("c1", signUp.getStringExtra("course_id"));
    }

    @Test
    public void c3_productPageHidesTheRecommendMarkAndAsksForLoginWhenLoggedOut() {
        GoodsDetailUpdateActivity page = productPage("c2", "a2", false, 86);
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        assertEquals(View.GONE, page.findViewById(R.id.iv_recommend).getVisibility());
        // With isLogin false, tv_next opens AccountCheckActivity instead of sign-up.
        tap(page.findViewById(R.id.tv_next));
        next(AccountCheckActivity.class);
    }

    @Test
    public void c4_signingUpForACourseEnrolsAndOpensMyCourses() throws Exception {
        logIn(PHONE, "123456");
        // A course sign-up passes its type and the course id. Success shows "报名成功", records the
        // enrolment, opens My Courses and finishes the screen.
        SignUpActivity.start(host(), "5", "c2");
        SignUpActivity signUp = launch(SignUpActivity.class, next(SignUpActivity.class));
        tap(signUp.findViewById(R.id.tv_next));
        assertTrue(next(MyCourseUpdateActivity.class).getBooleanExtra("showPrepare", false));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(courses().isEnrolled(USER_ID, "5", "c2"));
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void c4_signingUpForThePublicInterviewCourseOpensItsCourseList() throws Exception {
        logIn(PHONE, "123456");
        // Type "3" is sent without a course id. Success opens AshoreCourseActivity with list type
        // "1" and isSign set. Only kind "3" is recorded, and "4" is not.
        SignUpActivity.start(host(), "3");
        SignUpActivity signUp = launch(SignUpActivity.class, next(SignUpActivity.class));
        tap(signUp.findViewById(R.id.tv_next));
        Intent list = next(AshoreCourseActivity.class);
        assertEquals("1", list.getStringExtra("type"));
        assertTrue(list.getBooleanExtra("isSign", false));
        assertTrue(courses().isEnrolled(USER_ID, "3"));
        assertFalse(courses().isEnrolled(USER_ID, "4"));
    }

    @Test
    public void c4_signingUpTwiceShowsTheServersMessageAndStays() throws Exception {
        logIn(PHONE, "123456");
        // Enrolling in c1 beforehand makes this second sign-up fail with the server's "您已报名". No
        // activity is started from the application, and the screen stays open.
        call("/app_user/course/insert_course_enroll", "type", "5", "course_id", "c1");
        SignUpActivity.start(host(), "5", "c1");
        SignUpActivity signUp = launch(SignUpActivity.class, next(SignUpActivity.class));
        tap(signUp.findViewById(R.id.tv_next));
        waitFor(() -> "您已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void c5_interviewAndExamPrepEntriesOpenTheIntroOrTheCourseListOnceSignedUp() throws Exception {
        logIn(PHONE, "123456");
        MainActivity main = coursesTab(true);
        // iv_interview opens the intro of type "1" while ME is not enrolled in its kind.
        tap(main.findViewById(R.id.iv_interview));
        Intent intro = next(LongCourseDetailActivity2.class);
        assertEquals("1", intro.getStringExtra("type"));
        assertTrue(intro.getBooleanExtra("isLogin", false));

        // Enrolling in kind "4" switches iv_choose from the intro to the course list of type "2",
        // with isSign set.
        call("/app_user/course/insert_enroll", "type", "4");
        tap(main.findViewById(R.id.iv_choose));
        Intent list = next(AshoreCourseActivity.class);
        assertEquals("2", list.getStringExtra("type"));
        assertTrue(list.getBooleanExtra("isSign", false));
        tap(main.findViewById(R.id.iv_interview)); // signed up for exam prep only
        assertEquals("1", next(LongCourseDetailActivity2.class).getStringExtra("type"));
    }

    @Test
    public void c5_loggedOutTheEntriesOpenTheIntro() {
        // Logged out, iv_choose opens the intro of type "2" with isLogin false, without checking
        // enrolment.
        MainActivity main = coursesTab(false);
        tap(main.findViewById(R.id.iv_choose));
        Intent intro = next(LongCourseDetailActivity2.class);
        assertEquals("2", intro.getStringExtra("type"));
        assertFalse(intro.getBooleanExtra("isLogin", true));
    }

    @Test
    public void c6_publicCourseIntroShowsItsPageAndSignsUpForItsKind() {
        // Intro type "2" shows two rows with its title in row 0; when logged in, tv_next opens
        // sign-up for kind "4". Intro type "1" opened logged out sends tv_next to
        // AccountCheckActivity instead.
        LongCourseDetailActivity2.start(host(), "2", true);
        LongCourseDetailActivity2 intro = launch(LongCourseDetailActivity2.class, next(LongCourseDetailActivity2.class));
        assertEquals("就业备考公益课", text(row(intro, R.id.rv_imageView, 0), R.id.tv_title));
        assertEquals(2, ((RecyclerView) intro.findViewById(R.id.rv_imageView)).getAdapter().getItemCount());
        tap(intro.findViewById(R.id.tv_next));
        assertEquals("4", next(SignUpActivity.class).getStringExtra("type"));

        LongCourseDetailActivity2.start(host(), "1", false);
        LongCourseDetailActivity2 loggedOut = launch(LongCourseDetailActivity2.class, next(LongCourseDetailActivity2.class));
        tap(loggedOut.findViewById(R.id.tv_next));
        next(AccountCheckActivity.class);
    }
}
