/*
 * Checks the collections screen reached from the Mine tab, with its exam and recruitment tabs,
 * against what the stub server holds for the test user. Postings are collected on the server with
 * collect() before the screen opens, so the first load already lists them. openCollections() walks
 * from the main screen to the collections screen, and tab() finds a tab's view by fragment class.
 * The tests cover listing and opening a posting, uncollecting through the star, and the star
 * acting on whichever row is shown after a pull-down refresh.
 */
package com.solnovik.jiuye.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.job.activity.JobWebActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.mine.collect.activity.JobCollectActivity;
import com.solnovik.jiuye.ui.mine.collect.fragment.JobCollectEmployFragment;
import com.solnovik.jiuye.ui.mine.collect.fragment.JobCollectTestFragment;

import java.util.Arrays;

import org.junit.Test;

/** My collected postings (JobCollectActivity, from the Mine tab): K1. */
public class CollectionsTest extends JobsTestBase {

    /** The Mine tab (the fifth) of the logged-in main screen, and its "my collections" entry. */
    private JobCollectActivity openCollections() {
        MainActivity.start(app, true);
        MainActivity main = launch(MainActivity.class, shadowOf(app).getNextStartedActivity());
        // Index 4 is the fifth tab. idle() lets the switch settle before the collections entry is
        // tapped.
        tapTab((TabLayout) main.findViewById(R.id.home_tabLayout), 4);
        idle();
        tap(main.findViewById(R.id.tv_collect));
        return launch(JobCollectActivity.class, next(JobCollectActivity.class));
    }

    /**
     * Unlike the other lookups, this fails at once with an AssertionError naming the missing type
     * instead of returning null.
     */
    private static View tab(JobCollectActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void k1_myCollectedPostingsByTabOpenOne() throws Exception {
        logIn(PHONE, PASSWORD);
        // Two exam postings and one recruitment posting are collected, so the exam tab shows two
        // rows and the recruitment tab one.
        collect("t1");
        collect("t13");
        collect("e1");
        JobCollectActivity screen = openCollections();
        RecyclerView exams = tab(screen, JobCollectTestFragment.class).findViewById(R.id.recycleView);
        assertEquals(Arrays.asList("杭州市属事业单位统一招聘", "2024年国家公务员考试杭州海关职位"), titles(exams, 2));
        // A selected star means the row is collected.
        assertTrue(row(exams, 0).findViewById(R.id.tv_like_count).isSelected());

        tapTab((TabLayout) screen.findViewById(R.id.tabLayout), 1);
        idle();
        RecyclerView employ = tab(screen, JobCollectEmployFragment.class).findViewById(R.id.recycleView);
        assertEquals(Arrays.asList("阿里巴巴招聘Java开发工程师"), titles(employ, 1));
        tap(row(employ, 0));
        // The opened posting receives its id and isCollect true, so the detail page can show it as
        // collected.
        Intent request = next(JobWebActivity.class);
        assertEquals("e1", request.getStringExtra("id"));
        assertTrue(request.getBooleanExtra("isCollect", false));
    }

    @Test
    public void k1_uncollectFromTheListAndTheEmptyTab() throws Exception {
        logIn(PHONE, PASSWORD);
        collect("t1");
        JobCollectActivity screen = openCollections();
        RecyclerView exams = tab(screen, JobCollectTestFragment.class).findViewById(R.id.recycleView);
        // The returned titles are not needed. The call makes sure the row is there before row()
        // reads it.
        titles(exams, 1);
        TextView star = row(exams, 0).findViewById(R.id.tv_like_count);
        // The count drops from 9 to 8 after uncollecting, following the server's count.
        assertEquals("9", star.getText().toString());

        tap(star);
        // The first wait is for the server to drop the collection, the second for the row to show
        // it.
        waitFor(() -> !jobs().isCollected(USER_ID, "t1"));
        waitFor(() -> !((TextView) row(exams, 0).findViewById(R.id.tv_like_count)).isSelected());
        assertEquals("8", ((TextView) row(exams, 0).findViewById(R.id.tv_like_count)).getText().toString());

        tapTab((TabLayout) screen.findViewById(R.id.tabLayout), 1);
        idle();
        // "e1" was never collected in this test, so the recruitment tab shows its empty text.
        assertEquals("没有收藏就业信息哦", emptyText(tab(screen, JobCollectEmployFragment.class)));
        assertFalse(jobs().isCollected(USER_ID, "e1"));
    }

    @Test
    public void k1_afterPullingTheListDownTheStarUncollectsTheRowShown() throws Exception {
        logIn(PHONE, PASSWORD);
        collect("t1");
        JobCollectActivity screen = openCollections();
        RecyclerView exams = tab(screen, JobCollectTestFragment.class).findViewById(R.id.recycleView);
        titles(exams, 1);
        // "t2" is collected only after the list has loaded, so it appears only after the
        // pull-down, as the first row.
        collect("t2"); // meanwhile, elsewhere
        pullDown(exams);
        assertEquals("杭州市税务局2024年招录公告", titles(exams, 2).get(0));

        // The star of row 0 must act on "t2", the row shown now, and not on "t1", which was row 0
        // before the refresh; "t1" stays collected.
        tap(row(exams, 0).findViewById(R.id.tv_like_count));
        waitFor(() -> !jobs().isCollected(USER_ID, "t2"));
        waitFor(() -> !((TextView) row(exams, 0).findViewById(R.id.tv_like_count)).isSelected());
        assertTrue(jobs().isCollected(USER_ID, "t1"));
    }
}
