/*
 * Drives MainActivity from the intent MainActivity.start records: five tabs titled from
 * R.array.main_tabs, tab taps switching which fragment in homeContent is visible, and a new intent
 * from startWithMsgType switching to CourseFragment3. shown reports the fragment currently
 * visible, which every assertion about the chosen tab uses.
 */
package com.solnovik.jiuye.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.friend.fragment.CourseFragment3;
import com.solnovik.jiuye.ui.job.fragment.JobFragment;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.mytraining.fragment.TrainingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tab fragments share the homeContent container and are told apart by isHidden; returns
     * the first visible one, or null if none is.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.homeContent && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theMainScreenShowsItsFiveTabsAndSwitchesBetweenThem() {
        MainActivity.start(app, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The controller is kept because the later newIntent call needs it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.home_tabLayout);
        assertEquals(5, tabs.getTabCount());
        String[] titles = app.getResources().getStringArray(R.array.main_tabs);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)).getText());
        }
        // Tab 0's TrainingFragment is what a fresh start shows.
        assertTrue(shown(main) instanceof TrainingFragment);

        tapTab(tabs, 2);
        assertTrue(shown(main) instanceof JobFragment);
        tapTab(tabs, 0);
        assertTrue(shown(main) instanceof TrainingFragment);

        MainActivity.startWithMsgType(main, "1");
        // newIntent hands the intent to the running screen, as Android does for a screen already
        // open; message type "1" shows CourseFragment3 and deselects tab 0.
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertTrue(shown(main) instanceof CourseFragment3);
        assertFalse(tabs.getTabAt(0).isSelected());
    }
}
