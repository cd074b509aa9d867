package com.solnovik.jiuye.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.job.fragment.JobFragment;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Jobs;

/** Helpers of the jobs-area tests: the jobs tab as the app opens it, lists, clicks, started screens, results. */
abstract class JobsTestBase extends AppTestBase {

    static final String PHONE = "13800138000";
    static final String PASSWORD = "123456";

    final Application app = RuntimeEnvironment.getApplication();

    /** ButterKnife ignores clicks until a message it posts re-enables them; start each test with clicks enabled. */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static Jobs jobs() throws Exception {
        return TestServer.server().area(Jobs.class);
    }

    /**
     * MainActivity as the app starts it, in the city found at start-up (pref city, S2), with the jobs tab (the third)
     * chosen and its exam list loaded.
     */
    MainActivity jobTab(boolean isLogin, String city) {
        PrefsManager.getDefaultInstance().putString("city", city);
        MainActivity.start(app, isLogin);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static JobFragment jobFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JobFragment) {
                return (JobFragment) fragment;
            }
        }
        throw new AssertionError("no JobFragment");
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The postings a list shows, once it has {@code count} rows: their texts, and the first row as drawn (its title).
     */
    static List<String> titles(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((JobDetailBean.DataBean.RowsBean) row).getContent());
        }
        if (count > 0) {
            assertEquals(titles.get(0), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title).trim());
        }
        return titles;
    }

    /** The next screen started, which must be {@code expected}; waits for one when a reply must come first. */
    Intent next(Class<? extends Activity> expected) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Hands what {@code finished} set with setResult back to the screen that started it for a result, as Android does
     * when it finishes.
     */
    static void returnResult(Activity starter, Intent request, Activity finished) {
        shadowOf(starter).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
