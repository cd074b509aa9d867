/*
 * Drives the employment-methods course under Robolectric: from the home tab's first entry to the
 * course screen, into a lesson, then through its video and audio modes, checking what the stub
 * server serves and records. course() opens the course screen from a fresh home tab. lesson() taps
 * the first topic of the first set and builds the detail screen from the intent that tap starts.
 * signedUpCourse() logs in and enrols before course(), so the lessons are open. Login and
 * enrolment must come before course() is called, because m2 shows that a course screen opened
 * before enrolment keeps refusing lessons. topics() and fragment() find views by scanning the
 * fragment manager, since the screens create their own fragments.
 */
package com.solnovik.jiuye.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.preparework.PrepareDetailActivity;
import com.solnovik.jiuye.ui.preparework.PrepareWorkActivity;
import com.solnovik.jiuye.ui.preparework.fragment.PrepareFragmentUpdate;
import com.solnovik.jiuye.ui.preparework.fragment.PrepareVideoFragment;
import com.solnovik.jiuye.ui.preparework.fragment.PrepareVoiceFragment1;
import com.solnovik.jiuye.ui.preparework.manager.PlayerManager;
import com.solnovik.jiuye.ui.preparework.notification.PlayerService;
import com.solnovik.jiuye.ui.shop.SignUpActivity;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Home;

/** The employment-methods course: PrepareWorkActivity (M1), PrepareDetailActivity (M2) and its video (M3) and audio (M4). */
public class MethodsCourseTest extends HomeTestBase {

    /** The course screen as the home tab opens it (H6) for a logged-in user, with its topic sets loaded. */
    private PrepareWorkActivity course() {
        // home(true) starts the main screen as logged in and waits until its entries are bound.
        // Row 0 is the entry that leads to this course.
        MainActivity main = home(true);
        tap(row(main, R.id.recyclerView, 0));
        // The tap only records a start intent. Building the activity from the intent next()
        // returns is what creates the screen here, and next() also checks that the right class was
        // started.
        PrepareWorkActivity activity = Robolectric.buildActivity(PrepareWorkActivity.class,
                next(PrepareWorkActivity.class)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The sets arrive asynchronously, so this waits for the tabs and for a bound first row in
        // the first set. topics() is called twice because it returns null until the fragment has a
        // view.
        waitFor(() -> tabs.getTabCount() > 0 && topics(activity, 0) != null
                && topics(activity, 0).findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    /** The course screen after logging in and signing up. */
    private PrepareWorkActivity signedUpCourse() throws Exception {
        // Login comes first because enrol() sends the token that the login stores.
        logIn("13800138000", "123456");
        // Type "1" is the same type that the course's sign-up button passes to SignUpActivity in
        // m1.
        enrol("1");
        return course();
    }

    /** The topic list of the set at {@code position}. */
    private static RecyclerView topics(PrepareWorkActivity activity, int position) {
        // Picks the set fragment whose "position" argument matches. It skips fragments that have
        // no view yet, so callers get null and can keep polling.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrepareFragmentUpdate && fragment.getView() != null
                    && fragment.getArguments().getInt("position") == position) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /**
     * The labels of these tabs live in each tab's custom view, so the text is read from there. The
     * detail screen's tabs are read with getText() instead.
     */
    private static String tabText(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tab_laber_tv)).getText().toString();
    }

    /**
     * This needs an enrolled user: m2 shows that otherwise the tap starts no screen. It returns
     * only once the audio-mode fragment has its view.
     */
    private PrepareDetailActivity lesson(PrepareWorkActivity course) {
        tap(topics(course, 0).findViewHolderForAdapterPosition(0).itemView);
        Intent intent = next(PrepareDetailActivity.class);
        PrepareDetailActivity detail = Robolectric.buildActivity(PrepareDetailActivity.class, intent).setup().get();
        waitFor(() -> fragment(detail, PrepareVoiceFragment1.class) != null
                && fragment(detail, PrepareVoiceFragment1.class).getView() != null);
        return detail;
    }

    /**
     * Returns the first fragment of the given type, or null. isInstance guards the cast.
     */
    private static <T extends Fragment> T fragment(PrepareDetailActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void m1_courseListsItsTopicsBySetAndOffersSignUp() throws Exception {
        // The user is logged in but not enrolled, so the sign-up bar at the bottom is shown.
        logIn("13800138000", "123456");
        PrepareWorkActivity activity = course();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("求职准备", tabText(tabs, 0));
        assertEquals("简历与面试", tabText(tabs, 1));
        TextView describe = activity.findViewById(R.id.tv_describe);
        assertEquals("了解自己，找准方向", describe.getText().toString());
        RecyclerView first = topics(activity, 0);
        assertEquals(2, first.getAdapter().getItemCount());
        View row = first.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("认识自己", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The new-marker on the first topic matches the isNew value of 1 that m2 sees in the
        // lesson intent.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_new).getVisibility());

        // The description follows the selected set, so it changes with the tab.
        tapTab(tabs, 1);
        assertEquals("写好简历，从容面试", describe.getText().toString());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // The sign-up button passes the course type "1" that enrol() also uses.
        tap(activity.findViewById(R.id.tv_next));
        assertEquals("1", next(SignUpActivity.class).getStringExtra("type"));
    }

    @Test
    public void m2_lessonsOpenOnlyAfterSignUp() throws Exception {
        logIn("13800138000", "123456");
        PrepareWorkActivity unsigned = course();
        tap(topics(unsigned, 0).findViewHolderForAdapterPosition(0).itemView);
        // Null here means the topic tap started no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("请报名", ShadowToast.getTextOfLatestToast());

        // A fresh course screen is opened after enrolling, since the first one was loaded before
        // it. On the fresh screen the sign-up bar is gone.
        enrol("1");
        PrepareWorkActivity course = course();
        assertEquals(View.GONE, course.findViewById(R.id.ll_bottom).getVisibility());
        PrepareDetailActivity detail = lesson(course);
        Intent intent = detail.getIntent();
        // The topic row passes its content id and new flag to the detail screen.
        assertEquals("m1", intent.getStringExtra("course_content_id"));
        assertEquals(1, intent.getIntExtra("isNew", 0));
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("视频模式", tabs.getTabAt(0).getText().toString());
        assertEquals("音频模式", tabs.getTabAt(1).getText().toString());
        // The video fragment is the first tab, so its view exists without selecting any tab.
        View video = fragment(detail, PrepareVideoFragment.class).getView();
        assertEquals("认识自己", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("从兴趣、能力和价值观三方面认识自己。",
                ((TextView) video.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void m3_startingTheVideoRecordsTheViewOnTheServer() throws Exception {
        PrepareDetailActivity detail = lesson(signedUpCourse());
        SampleCoverVideo player = fragment(detail, PrepareVideoFragment.class).getView()
                .findViewById(R.id.sampleCoverVideo);
        // Starting the video makes the stub server's Home area record the view. The test waits
        // until a record exists, then checks that it is exactly one, for "m1".
        tap(player.getStartButton());
        Home home = TestServer.server().area(Home.class);
        waitFor(() -> !home.viewRecords(1).isEmpty());
        assertEquals(List.of("m1"), home.viewRecords(1));
    }

    @Test
    public void m4_audioPlaysPausesAndChangesSpeedWithTheBackgroundService() throws Exception {
        // Gives every media source a duration of 60 000 ms and no preparation delay. That is why
        // the total time waited for below reads 01:00.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        PrepareDetailActivity detail = lesson(signedUpCourse());
        tapTab((TabLayout) detail.findViewById(R.id.tab_layout), 1); // 音频模式
        View voice = fragment(detail, PrepareVoiceFragment1.class).getView();
        assertEquals("认识自己", ((TextView) voice.findViewById(R.id.tv_title)).getText().toString());
        // Waiting for the total time means preparation has finished before play is tapped.
        waitFor(() -> "01:00".equals(((TextView) voice.findViewById(R.id.tvTotalTime)).getText().toString()));

        // The first play tap starts PlayerManager and also starts PlayerService.
        tap(voice.findViewById(R.id.iv_play));
        assertTrue(PlayerManager.getInstance().isPlaying());
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());

        // One tap on the speed label moves it to 1.5: both the label and the manager's speed value
        // change.
        tap(voice.findViewById(R.id.tv_speed));
        assertEquals("x1.5", ((TextView) voice.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals(1.5f, PlayerManager.getInstance().getSpeed().value, 0f);

        // A second play tap pauses rather than stops, so isPaused is true.
        tap(voice.findViewById(R.id.iv_play));
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertTrue(PlayerManager.getInstance().isPaused());
    }
}
