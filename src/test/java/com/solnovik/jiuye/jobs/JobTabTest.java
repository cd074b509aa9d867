package com.solnovik.jiuye.jobs;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;

/** The jobs tab (JobFragment, third tab of MainActivity): J1-J5. */
public class JobTabTest extends JobsTestBase {

    @Test
    public void j1_browseExamPostingsByCategoryInTheUsersCity() {
        MainActivity main = jobTab(false, "杭州");
        ViewGroup tags = main.findViewById(R.id.tagflowlayout);
        RecyclerView list = main.findViewById(R.id.rv_list);
        assertEquals("2024年国家公务员考试杭州海关职位", titles(list, 10).get(0));
        assertEquals(3, tags.getChildCount());

        click(tags.getChildAt(1));
        assertEquals(Arrays.asList("杭州市属事业单位统一招聘"), titles(list, 1));
    }
}
