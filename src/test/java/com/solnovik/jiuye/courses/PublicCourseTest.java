/*
 * Checks the public interview and exam-prep courses: the list of one kind, the introduction for a
 * course not signed up, the schedule that groups lessons by date and period, and the screens of
 * each lesson type. Every test runs logged in. Each lesson screen is opened through its static
 * start method and rebuilt from the queued intent, and the tests check when a study record reaches
 * the server: after the last page is reached, at once when there is only one page, or when the
 * video screen is left. Records are written after the action returns, so they are polled through
 * the private hasRecord wrapper.
 */
package com.solnovik.jiuye.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.ashore.activity.AshoreCourseActivity;
import com.solnovik.jiuye.ui.ashore.activity.CommentsActivity;
import com.solnovik.jiuye.ui.ashore.activity.FullScreenVideoActivity;
import com.solnovik.jiuye.ui.ashore.activity.PairPracticeActivity;
import com.solnovik.jiuye.ui.ashore.activity.PairPracticeParseActivity;
import com.solnovik.jiuye.ui.ashore.activity.ScheduleActivityUpdate;
import com.solnovik.jiuye.ui.ashore.activity.SuitePairPracticeActivity;
import com.solnovik.jiuye.ui.ashore.activity.SuitePairPracticeParseActivity;
import com.solnovik.jiuye.ui.ashore.activity.TemplateActivity;
import com.solnovik.jiuye.ui.longclass.LongCourseDetailActivity1;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

import org.junit.Before;
import org.junit.Test;

/** The public interview / exam-prep courses: the course list, the schedule and its lessons (P1-P8). */
public class PublicCourseTest extends CoursesTestBase {

    /**
     * Runs before each test, so every screen here is opened with the user's token.
     */
    @Before
    public void logInFirst() throws Exception {
        logIn(PHONE, "123456");
    }

    /**
     * Opens the kind "1" list as signed up and taps its first course, which leads to that course's
     * schedule.
     */
    private ScheduleActivityUpdate schedule() {
        // p1 passes true and reaches the schedule, while p2 passes false and reaches the
        // introduction instead.
        AshoreCourseActivity.start(host(), "1", true);
        AshoreCourseActivity list = launch(AshoreCourseActivity.class, next(AshoreCourseActivity.class));
        tap(row(list, R.id.recyclerview, 0));
        return launch(ScheduleActivityUpdate.class, next(ScheduleActivityUpdate.class));
    }

    @Test
    public void p1_publicCourseListShowsTheCoursesOfItsKindAndOpensTheSchedule() {
        AshoreCourseActivity.start(host(), "1", true);
        AshoreCourseActivity list = launch(AshoreCourseActivity.class, next(AshoreCourseActivity.class));
        // Two courses of kind "1"; the toolbar title also follows the kind passed to start.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("面试表达提升营", text(row(list, R.id.recyclerview, 1), R.id.tv_course_name));
        assertEquals("95人已参加报名", text(row(list, R.id.recyclerview, 1), R.id.tv_course_apply_num));
        assertEquals("就业面试公益课", text(list.getWindow().getDecorView(), R.id.toolbar_title));

        tap(row(list, R.id.recyclerview, 1));
        Intent schedule = next(ScheduleActivityUpdate.class);
        // The schedule receives the tapped course's id and the same kind string given to the list.
        assertEquals("ic2", schedule.getStringExtra("interviewClassId"));
        assertEquals("1", schedule.getStringExtra("type"));
    }

    @Test
    public void p2_notSignedUpACourseOpensItsIntroduction() {
        AshoreCourseActivity.start(host(), "2", false);
        AshoreCourseActivity list = launch(AshoreCourseActivity.class, next(AshoreCourseActivity.class));
        tap(row(list, R.id.recyclerview, 0));
        Intent intro = next(LongCourseDetailActivity1.class);
        LongCourseDetailActivity1 page = launch(LongCourseDetailActivity1.class, intro);
        assertEquals("就业备考公益课", text(row(page, R.id.rv_imageView, 0), R.id.tv_title));
    }

    @Test
    public void p3_scheduleListsTheLessonsByDateAndPeriodAndShowsTheCourseDetails() {
        ScheduleActivityUpdate schedule = schedule();
        RecyclerView lessons = schedule.findViewById(R.id.recycleView);
        waitFor(() -> lessons.getAdapter() != null);
        // Each period takes two rows, a date header at 2k and its lesson at 2k+1: row 0 is the
        // first header, row 1 its lesson, and row 10 the sixth header, whose lesson is row 11.
        assertEquals(12, lessons.getAdapter().getItemCount()); // 6 periods with one lesson each
        assertEquals("2024-03-01上午", text(row(lessons, 0), R.id.tv_date));
        assertEquals("综合分析题答题模板", text(row(lessons, 1), R.id.tv_name));
        assertEquals("2024-03-02晚上", text(row(lessons, 10), R.id.tv_date));

        // A template lesson opens TemplateActivity with its id, status and title as extras.
        tap(row(lessons, 1).findViewById(R.id.ll_layout));
        Intent template = next(TemplateActivity.class);
        assertEquals("n1", template.getStringExtra("courseId"));
        assertEquals("0", template.getStringExtra("courseStatus"));
        assertEquals("综合分析题答题模板", template.getStringExtra("title"));
        // The analysis button of the pair-practice lesson at row 3 goes straight to its analysis
        // screen.
        tap(row(lessons, 3).findViewById(R.id.tv_parse));
        assertEquals("n2", next(PairPracticeParseActivity.class).getStringExtra("courseId"));
        tap(row(lessons, 5).findViewById(R.id.ll_layout)); // no description: straight to the analysis
        assertEquals("n3", next(SuitePairPracticeParseActivity.class).getStringExtra("courseId"));
        // The video lesson opens full screen with its video URL.
        tap(row(lessons, 11).findViewById(R.id.ll_layout));
        assertTrue(next(FullScreenVideoActivity.class).getStringExtra("url").endsWith("n6.mp4"));

        // The details list exists only after the second tab is shown, so its id is polled before
        // use.
        tapTab((TabLayout) schedule.findViewById(R.id.tab_layout), 1);
        waitFor(() -> schedule.findViewById(R.id.recyclerView) != null);
        RecyclerView details = schedule.findViewById(R.id.recyclerView);
        assertEquals("就业面试公益课", text(row(details, 0), R.id.tv_title));
    }

    @Test
    public void p4_templateLessonShowsItsTopicsAndIsRecordedOnTheLastOne() throws Exception {
        // Started with title, node id n1, status "0" and type "1", as the schedule passes them.
        TemplateActivity.start(host(), "综合分析题答题模板", "n1", "0", "1");
        TemplateActivity lesson = launch(TemplateActivity.class, next(TemplateActivity.class));
        RecyclerView pages = lesson.findViewById(R.id.recyclerView);
        assertEquals("有人说“年轻人要先就业再择业”，你怎么看？", text(row(pages, 0), R.id.tv_title));
        assertEquals(2, pages.getAdapter().getItemCount());
        assertTrue(((SampleCoverVideo) lesson.findViewById(R.id.sampleCoverVideo)).getUrl().endsWith("p1.mp4"));
        // Opening the lesson alone writes no record while a later page is still unseen.
        assertFalse(courses().hasRecord(USER_ID, "n1"));

        // Swiping to the second and last page is what makes the screen send the record.
        swipe(pages);
        waitFor(() -> hasRecord("n1"));
        tap(lesson.findViewById(R.id.toolbar_right));
        assertEquals("it2", next(CommentsActivity.class).getStringExtra("contingencyId"));
    }

    @Test
    public void p5_pairPracticeOffersTheAnalysisAtTheEndAndIsRecorded() throws Exception {
        // Pair practice n2 of type 2, as the schedule would start it; its analysis link stays
        // hidden until the last page.
        PairPracticeActivity.start(host(), "n2", 2, "0", "2");
        PairPracticeActivity lesson = launch(PairPracticeActivity.class, next(PairPracticeActivity.class));
        RecyclerView pages = lesson.findViewById(R.id.recyclerView);
        row(pages, 0);
        assertEquals("学员对练", text(lesson.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.GONE, lesson.findViewById(R.id.textView).getVisibility());
        // the system shows the window to a person; Robolectric's window manager leaves it invisible, where no timer ticks
        lesson.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Runs just over one second so the chronometer, once visible, has ticked; the pattern
        // accepts any time under ten seconds.
        runFor(1100);
        String time = text(row(pages, 0), R.id.chronometer);
        assertTrue(time, time.matches("00:0\\d"));

        // Reaching the last page both records the lesson and shows the analysis link.
        swipe(pages);
        waitFor(() -> hasRecord("n2"));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.textView).getVisibility());
        tap(lesson.findViewById(R.id.textView));
        assertEquals("n2", next(PairPracticeParseActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void p5_teacherLedPracticeWithOneTopicIsRecordedAtOnceWithoutAnalysis() throws Exception {
        PairPracticeActivity.start(host(), "n4", 4, "0", "4");
        PairPracticeActivity lesson = launch(PairPracticeActivity.class, next(PairPracticeActivity.class));
        // With one topic the first page is already the last, so the record comes right after
        // launch and no analysis link is shown.
        waitFor(() -> hasRecord("n4"));
        assertEquals("讲师带队", text(lesson.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.GONE, lesson.findViewById(R.id.textView).getVisibility());
    }

    @Test
    public void p6_questionSetPracticeOffersTheAnalysisAtTheEndAndIsRecorded() throws Exception {
        SuitePairPracticeActivity.start(host(), "n3", 3, "0", "3");
        SuitePairPracticeActivity lesson = launch(SuitePairPracticeActivity.class, next(SuitePairPracticeActivity.class));
        RecyclerView pages = lesson.findViewById(R.id.recyclerView);
        row(pages, 0);
        assertEquals(2, pages.getAdapter().getItemCount());
        // A question set with two sets is not recorded until its last set is reached.
        assertFalse(courses().hasRecord(USER_ID, "n3"));

        swipe(pages);
        waitFor(() -> hasRecord("n3"));
        tap(lesson.findViewById(R.id.textView));
        assertEquals("n3", next(SuitePairPracticeParseActivity.class).getStringExtra("courseId"));

        SuitePairPracticeActivity.start(host(), "n5", 5, "0", "5"); // one set: recorded at once
        launch(SuitePairPracticeActivity.class, next(SuitePairPracticeActivity.class));
        waitFor(() -> hasRecord("n5"));
    }

    @Test
    public void p7_analysisShowsVideoOrTextAndLeadsToTheTopicsComments() {
        PairPracticeParseActivity.start(host(), "n2", "2");
        PairPracticeParseActivity parse = launch(PairPracticeParseActivity.class, next(PairPracticeParseActivity.class));
        // Pages of one analysis can differ in kind: page 0 has a video, page 1 text only.
        RecyclerView pages = parse.findViewById(R.id.recyclerView);
        row(pages, 0);
        TextView title = parse.findViewById(R.id.toolbar_title);
        SampleCoverVideo video = parse.findViewById(R.id.sampleCoverVideo);
        assertEquals("对练视频解析", title.getText().toString());
        assertTrue(video.getUrl().endsWith("p2.mp4"));
        // Comments open for the topic of the current page, with the course type passed along.
        tap(parse.findViewById(R.id.toolbar_right));
        Intent comments = next(CommentsActivity.class);
        assertEquals("it3", comments.getStringExtra("contingencyId"));
        assertEquals("2", comments.getStringExtra("courseType"));

        swipe(pages);
        // The title follows the page, and the page change settles after the swipe returns, hence
        // the poll.
        waitFor(() -> "对练文字解析".equals(title.getText().toString()));
        assertEquals(View.GONE, video.getVisibility());
        assertEquals("先反思自己，再主动沟通，必要时请领导协调。", text(row(pages, 1), R.id.tv_parse));

        SuitePairPracticeParseActivity.start(host(), "n3", "3");
        SuitePairPracticeParseActivity sets = launch(SuitePairPracticeParseActivity.class,
                next(SuitePairPracticeParseActivity.class));
        row(sets, R.id.recyclerView, 0);
        tap(sets.findViewById(R.id.toolbar_right));
        assertEquals("ix1", next(CommentsActivity.class).getStringExtra("contingencyId"));
    }

    /**
     * A video lesson is recorded only when it is left, not when it opens.
     */
    @Test
    public void p8_videoLessonIsRecordedWhenLeft() throws Exception {
        FullScreenVideoActivity.start(host(), "n6", "http://127.0.0.1/files/n6.mp4", "0");
        FullScreenVideoActivity lesson = launch(FullScreenVideoActivity.class, next(FullScreenVideoActivity.class));
        assertEquals("http://127.0.0.1/files/n6.mp4", ((SampleCoverVideo) lesson.findViewById(R.id.sampleCoverVideo)).getUrl());
        assertFalse(courses().hasRecord(USER_ID, "n6"));
        // Calls onBackPressed directly to take the same path as the system back key.
        lesson.onBackPressed();
        waitFor(() -> hasRecord("n6"));
        assertTrue(lesson.isFinishing());
    }

    /**
     * Wraps the checked exception from the server lookup in an AssertionError so the check can
     * serve as a plain boolean condition and a server failure still fails the test.
     */
    private static boolean hasRecord(String nodeId) {
        try {
            return courses().hasRecord(USER_ID, nodeId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
