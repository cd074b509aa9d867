/*
 * Checks the user's course list, a course's lesson list, the on-demand lesson screen and handout
 * downloads against the test server. Each screen is opened through its own static launch method
 * from a host activity, and the intent that call queues is then built into a live activity, so
 * every hop passes the class check in next. Enrolments are made with call before the list screen
 * is set up, because that screen reads them from the server while it is being built. Download
 * records and toasts arrive after the tap, so the tests poll them with waitFor instead of
 * asserting at once.
 */
package com.solnovik.jiuye.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.course.ui.DemandCoursesActivity;
import com.solnovik.jiuye.ui.course.ui.LiveCoursesActivity;
import com.solnovik.jiuye.ui.course.ui.MyCourseUpdateActivity;
import com.solnovik.jiuye.ui.download.PDFViewActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.preparework.PrepareWorkActivity;
import com.solnovik.jiuye.util.StorageUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Messages;

/** My courses, a course's lessons, an on-demand lesson and the handout download: C7-C10. */
public class LessonsTest extends CoursesTestBase {

    /**
     * The static launch only queues an intent; next checks that intent's class and returns it, and
     * launch builds and sets up the activity from it. Any enrolment a test needs must be made
     * before this call.
     */
    private MyCourseUpdateActivity myCourses(boolean showPrepare) {
        MyCourseUpdateActivity.launch(host(), showPrepare);
        return launch(MyCourseUpdateActivity.class, next(MyCourseUpdateActivity.class));
    }

    /**
     * Logs in before launching because the lessons screen runs under the user's token. Asking for
     * row 0 returns only once the list holds a row, so callers get a screen whose lessons have
     * loaded.
     */
    private LiveCoursesActivity lessons(String courseId) throws Exception {
        logIn(PHONE, "123456");
        LiveCoursesActivity.launch(host(), courseId);
        LiveCoursesActivity lessons = launch(LiveCoursesActivity.class, next(LiveCoursesActivity.class));
        row(lessons, R.id.recycler_live_course, 0);
        return lessons;
    }

    @Test
    public void c7_myCoursesShowsTheSignedUpCoursesAndOpensTheirLessons() throws Exception {
        logIn(PHONE, "123456");
        // Enrols the user in c1 and c3 through the same request the app sends; call fails the test
        // unless the reply's state is 1.
        call("/app_user/course/insert_course_enroll", "type", "5", "course_id", "c1");
        call("/app_user/course/insert_course_enroll", "type", "5", "course_id", "c3");
        // With showPrepare true, two enrolments give three rows: the two courses first and, at row
        // 2, the entry that opens PrepareWorkActivity.
        MyCourseUpdateActivity mine = myCourses(true);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("求职简历写作实战课", text(row(mine, R.id.recyclerView, 0), R.id.tv_name));
        assertEquals("职场沟通入门", text(row(mine, R.id.recyclerView, 1), R.id.tv_name));
        assertEquals("就业方法课", text(row(mine, R.id.recyclerView, 2), R.id.tv_name));

        tap(row(mine, R.id.recyclerView, 0));
        assertEquals("c1", next(LiveCoursesActivity.class).getStringExtra("courseId"));
        tap(row(mine, R.id.recyclerView, 1)); // not open yet (status "0")
        // assertNull is used rather than next, since next waits for a started screen and none
        // comes for a course that is not open.
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(row(mine, R.id.recyclerView, 2));
        Intent methods = next(PrepareWorkActivity.class);
        // This entry reports the user as both signed up and logged in, unlike the logged-out case
        // in the home tests.
        assertTrue(methods.getBooleanExtra("isSignUp", false));
        assertTrue(methods.getBooleanExtra("isLogin", false));
    }

    @Test
    public void c7_withNoCourseMyCoursesOffersToChooseOneOnTheCoursesTab() throws Exception {
        logIn(PHONE, "123456");
        MyCourseUpdateActivity mine = myCourses(false);
        // The empty view exists only after the screen has found no course, so its id is polled
        // before its text is read.
        waitFor(() -> mine.findViewById(R.id.empty_view_tv) != null);
        assertEquals("您还没有学习任何 课程快去开启就业学习之旅", text(mine.getWindow().getDecorView(), R.id.empty_view_tv));
        tap(mine.findViewById(R.id.bt_right));
        Intent main = next(MainActivity.class);
        // The button returns to MainActivity and selects the courses tab through the msgType
        // extra.
        assertEquals("1", main.getStringExtra("msgType"));
    }

    @Test
    public void c8_aCoursesLessonsAreListedAndAnOnDemandLessonOpens() throws Exception {
        LiveCoursesActivity lessons = lessons("c1");
        // Lesson 0 is on demand and lesson 2 is live; only the on-demand one starts a screen when
        // its layout is tapped.
        assertEquals(3, ((RecyclerView) lessons.findViewById(R.id.recycler_live_course)).getAdapter().getItemCount());
        assertEquals("简历的结构", text(row(lessons, R.id.recycler_live_course, 0), R.id.tv_live_course_title));
        assertEquals("直播答疑", text(row(lessons, R.id.recycler_live_course, 2), R.id.tv_live_course_title));

        tap(row(lessons, R.id.recycler_live_course, 2).findViewById(R.id.relativeLayout)); // a live lesson
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(row(lessons, R.id.recycler_live_course, 0).findViewById(R.id.relativeLayout));
        Intent lesson = next(DemandCoursesActivity.class);
        assertEquals("简历的结构", lesson.getStringExtra("title"));
        // Only the file name is compared, so the check does not depend on the server's base
        // address.
        assertTrue(lesson.getStringExtra("videoUrl").endsWith("l1.mp4"));
        // The lesson intent carries two handout images, which c9 expects as two rows on the lesson
        // screen.
        assertEquals(2, lesson.getStringArrayListExtra("imageList").size());
        assertEquals("l1", lesson.getStringExtra("courseNodeId"));
    }

    @Test
    public void c9_anOnDemandLessonShowsItsVideoAndHandouts() throws Exception {
        LiveCoursesActivity lessons = lessons("c1");
        tap(row(lessons, R.id.recycler_live_course, 0).findViewById(R.id.relativeLayout));
        // Builds the lesson from the real intent made by the tap, so the extras checked in c8 are
        // the ones the screen renders here.
        DemandCoursesActivity lesson = launch(DemandCoursesActivity.class, next(DemandCoursesActivity.class));
        assertEquals("简历的结构", text(lesson.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("简历由基本信息、教育经历、工作经历和自我评价四部分组成。",
                text(lesson.getWindow().getDecorView(), R.id.tv_handouts));
        assertEquals(2, ((RecyclerView) lesson.findViewById(R.id.rv_handouts_image)).getAdapter().getItemCount());
        assertTrue(((SampleCoverVideo) lesson.findViewById(R.id.sampleCoverVideo)).getUrl().endsWith("l1.mp4"));
    }

    @Test
    public void c10_aPdfHandoutIsDownloadedRecordedAndOpenedInThePdfViewer() throws Exception {
        LiveCoursesActivity lessons = lessons("c1");
        tap(row(lessons, R.id.recycler_live_course, 0).findViewById(R.id.tv_handout));
        Intent viewer = next(PDFViewActivity.class);
        assertEquals("简历的结构.pdf", viewer.getStringExtra("fileName"));
        File file = new File(StorageUtils.getDownloadDir(), "简历的结构.pdf");
        // ISO-8859-1 maps each byte to one char, so the PDF magic bytes can be compared as text
        // without decoding errors.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        // The toast appears once the download has been reported, so the server's record is read
        // only after it.
        waitFor(() -> "已加入我的下载".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.server().area(Messages.class).downloadIds(USER_ID).contains("l1"));

        PDFViewActivity pdf = launch(PDFViewActivity.class, viewer);
        // A viewer that is not finishing has accepted the downloaded file.
        assertFalse(pdf.isFinishing());
    }

    @Test
    public void c10_aWordHandoutOpensInAnotherAppAndALessonWithoutOneOnlyShowsTheMessage() throws Exception {
        LiveCoursesActivity lessons = lessons("c1");
        tap(row(lessons, R.id.recycler_live_course, 1).findViewById(R.id.tv_handout));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/msword", view.getType());
        // The file is shared through the app's own FileProvider authority rather than as a raw
        // file path.
        assertEquals("com.solnovik.jiuye.fileProvider", view.getData().getAuthority());
        assertTrue(new File(StorageUtils.getDownloadDir(), "简历常见错误.doc").exists());
        waitFor(() -> "已加入我的下载".equals(ShadowToast.getTextOfLatestToast()));

        tap(row(lessons, R.id.recycler_live_course, 2).findViewById(R.id.tv_handout));
        waitFor(() -> "本节课没有讲义".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the looper for 300 ms so any delayed start would have happened before asserting
        // that none did.
        runFor(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Counting only ids that start with "l" ignores the user's other download records; one
        // lesson id means the Word handout was recorded and the lesson without a handout added
        // nothing.
        assertEquals(1, TestServer.server().area(Messages.class).downloadIds(USER_ID).stream()
                .filter(id -> id.startsWith("l")).count());
    }
}
