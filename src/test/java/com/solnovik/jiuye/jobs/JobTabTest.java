/*
 * Covers the jobs tab: the exam list by category and city, the recruitment list by top categories,
 * picking a category, choosing a city through the province and hot-city pickers, and keyword
 * search. Each test starts from jobTab(loggedIn, city), and the city string is carried unchanged
 * into the search screen. Results from pickers reach their callers through returnResult(),
 * sometimes in two stages. savedCategories() reads the categories stored on the device on a
 * one-off executor, so the read runs off the test's main thread. categoryTabs() waits until the
 * horizontal category list holds exactly the expected count before reading it.
 */
package com.solnovik.jiuye.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.TopJobBean;
import com.solnovik.jiuye.repository.TopJobRepository;
import com.solnovik.jiuye.ui.job.activity.JobCityDetailActivity;
import com.solnovik.jiuye.ui.job.activity.JobClassActivity;
import com.solnovik.jiuye.ui.job.activity.JobSelectCityActivity;
import com.solnovik.jiuye.ui.job.activity.SearchJobActivity;
import com.solnovik.jiuye.ui.job.fragment.JobEmployFragment;
import com.solnovik.jiuye.ui.job.fragment.JobTestFragment;
import com.solnovik.jiuye.ui.job.fragment.SearchEmployFragment;
import com.solnovik.jiuye.ui.job.fragment.SearchJobTestFragment;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The jobs tab (JobFragment, third tab of MainActivity) and the screens it opens: J1-J5. */
public class JobTabTest extends JobsTestBase {

    /**
     * The two recruitment titles for the first top category in Hangzhou; j2 and j5 both expect
     * them.
     */
    private static final List<String> HANGZHOU_JAVA = Arrays.asList("阿里巴巴招聘Java开发工程师", "网易杭州研究院Java后端开发");

    /** The recruitment categories kept on the device (Room top_bean), read off the main thread as the app does. */
    private static List<String> savedCategories() throws Exception {
        // The executor is shut down in finally even if the load fails. get() rethrows a failure as
        // ExecutionException.
        ExecutorService disk = Executors.newSingleThreadExecutor();
        try {
            Callable<List<String>> load = () -> {
                List<String> names = new ArrayList<>();
                for (TopJobBean bean : TopJobRepository.getInstance().load()) {
                    names.add(bean.getJobname());
                }
                // Sorted so the result does not depend on storage order. Callers only check its
                // size or whether it contains a name.
                Collections.sort(names);
                return names;
            };
            return disk.submit(load).get();
        } finally {
            disk.shutdown();
        }
    }

    private static List<String> categoryTabs(RecyclerView tabs, int count) {
        // Waits until the count matches exactly and the first row is bound, so a list with more
        // items keeps waiting.
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == count
                && tabs.findViewHolderForAdapterPosition(0) != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // row() drags each tab onto the screen, so tabs past the visible width can be read
            // too.
            names.add(text(row(tabs, i), R.id.text));
        }
        return names;
    }

    @Test
    public void j1_browseExamPostingsByCategoryInTheUsersCity() {
        MainActivity main = jobTab(false, "杭州");
        assertEquals("杭州", ((TextView) header(main, R.id.tv_city)).getText().toString());
        RecyclerView list = examList(main);
        List<String> firstPage = titles(list, 10);
        assertEquals("2024年国家公务员考试杭州海关职位", firstPage.get(0)); // pinned first
        ViewGroup tags = child(main, JobTestFragment.class).getView().findViewById(R.id.tagflowlayout);
        // Three category tags. Tapping the second narrows the list to a single posting.
        assertEquals(3, tags.getChildCount());
        assertEquals("公务员", ((TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0)).getText().toString());

        tap(tags.getChildAt(1));
        assertEquals(Arrays.asList("杭州市属事业单位统一招聘"), titles(list, 1));
    }

    @Test
    public void j1_theExamListPagesRefreshesAndShowsAnEmptyViewForACityWithoutPostings() {
        MainActivity main = jobTab(false, "杭州");
        RecyclerView list = examList(main);
        titles(list, 10);
        // scrolling to the end loads the 11th posting of the category in the city
        scrollToEnd(list);
        // The posting loaded at the end is added to the ten already shown, giving eleven rows.
        assertTrue(titles(list, 11).contains("浙江省考杭州市级机关招录公告"));
        // back at the top, once the loading has ended, pulling the list down loads its first page again
        runFor(1000);
        // Dragging row 0 back into view returns the list to the top before the pull-down.
        row(list, 0);
        pullDown(list);
        assertEquals("2024年国家公务员考试杭州海关职位", titles(list, 10).get(0));

        // A second main screen for a city with no exam postings.
        MainActivity elsewhere = jobTab(false, "深圳");
        assertEquals("没有招聘岗位\n换个岗位/地区看看！", emptyText(child(elsewhere, JobTestFragment.class).getView()));
    }

    @Test
    public void j2_browseRecruitmentByTheTopCategories() throws Exception {
        MainActivity main = jobTab(false, "杭州");
        RecyclerView list = employList(main);
        assertEquals(HANGZHOU_JAVA, titles(list, 2));
        RecyclerView tabs = header(main, R.id.rv_hor);
        // nothing saved on the device yet: the server's top categories, the first one chosen, and now saved
        assertEquals(Arrays.asList("Java开发", "产品经理", "银行柜员", "小学教师"), categoryTabs(tabs, 4));
        assertTrue(row(tabs, 0).findViewById(R.id.text).isSelected());
        // Each poll reads the disk again. Checked exceptions from the executor are wrapped in
        // AssertionError so the lambda can throw them and the failure shows.
        waitFor(() -> {
            try {
                return savedCategories().size() == 4;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Choosing the second category reloads the list to one posting and moves the selection
        // there.
        tap(row(tabs, 1));
        assertEquals(Arrays.asList("蚂蚁集团产品经理（校招）"), titles(list, 1));
        assertTrue(row(tabs, 1).findViewById(R.id.text).isSelected());
    }

    @Test
    public void j2_categoriesSavedOnTheDeviceComeBeforeTheServersTopList() throws Exception {
        ExecutorService disk = Executors.newSingleThreadExecutor();
        // Saves one category before the tab opens, and get() blocks until it is stored. The saved
        // list then replaces the server's top list: only that category is shown.
        disk.submit(() -> TopJobRepository.getInstance().save(Arrays.asList(new TopJobBean(PHONE, "2022", "会计", 0))))
                .get();
        disk.shutdown();
        MainActivity main = jobTab(false, "杭州");
        RecyclerView list = employList(main);
        assertEquals(Arrays.asList("浙江某会计师事务所招聘审计助理"), titles(list, 1));
        assertEquals(Arrays.asList("会计"), categoryTabs(header(main, R.id.rv_hor), 1));
    }

    @Test
    public void j3_pickAnotherCategoryWhichGoesToTheFrontAndIsSaved() throws Exception {
        MainActivity main = jobTab(false, "杭州");
        RecyclerView list = employList(main);
        titles(list, 2);
        // The picker is opened with the child_id "2011".
        tap(header(main, R.id.imageView));
        Intent request = next(JobClassActivity.class);
        assertEquals("2011", request.getStringExtra("child_id"));
        JobClassActivity picker = launch(JobClassActivity.class, request);
        RecyclerView groups = picker.findViewById(R.id.recyclerView);
        // Each group row holds its own nested job list. Row 1 is the second group.
        View finance = row(groups, 1);
        assertEquals("金融", text(finance, R.id.title));
        RecyclerView financeJobs = finance.findViewById(R.id.recyclerView);
        assertEquals("会计", text(row(financeJobs, 1), R.id.tv_content));

        // Choosing a job finishes the picker, and returnResult() hands its result to the main
        // screen.
        tap(row(financeJobs, 1));
        assertTrue(picker.isFinishing());
        returnResult(main, request, picker);
        assertEquals(Arrays.asList("浙江某会计师事务所招聘审计助理"), titles(list, 1));
        RecyclerView tabs = header(main, R.id.rv_hor);
        // The picked category is put at the front and selected, and the server's categories follow
        // in their order.
        assertEquals(Arrays.asList("会计", "Java开发", "产品经理", "银行柜员", "小学教师"), categoryTabs(tabs, 5));
        assertTrue(row(tabs, 0).findViewById(R.id.text).isSelected());
        waitFor(() -> {
            try {
                return savedCategories().contains("会计");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void j4_chooseACityOfAProvinceAndBothListsFollowIt() {
        MainActivity main = jobTab(false, "杭州");
        titles(examList(main), 10);
        RecyclerView employ = employList(main);
        titles(employ, 2);

        tap(header(main, R.id.tv_city));
        Intent request = next(JobSelectCityActivity.class);
        JobSelectCityActivity cities = launch(JobSelectCityActivity.class, request);
        RecyclerView places = cities.findViewById(R.id.recyclerView);
        View zhejiang = row(places, 5); // current city, hot cities, then 北京 江苏 西藏 浙江
        assertEquals("浙江", text(zhejiang, R.id.cp_list_item_name));
        // Tapping a province opens its city list instead of choosing it.
        tap(zhejiang.findViewById(R.id.cp_list_item_name));
        Intent provinceRequest = next(JobCityDetailActivity.class);
        JobCityDetailActivity province = launch(JobCityDetailActivity.class, provinceRequest);
        RecyclerView provinceCities = province.findViewById(R.id.recyclerView);
        assertEquals("宁波", text(row(provinceCities, 1), R.id.cp_list_item_name));

        tap(row(provinceCities, 1));
        // The result travels in two stages: the province screen returns to the city picker, which
        // finishes, and the city picker then returns to the main screen.
        returnResult(cities, provinceRequest, province);
        assertTrue(cities.isFinishing());
        returnResult(main, request, cities);
        assertEquals("宁波", ((TextView) header(main, R.id.tv_city)).getText().toString());
        // The new city has no recruitment postings but one exam posting, which is read after
        // reselecting the exam tab.
        assertEquals("没有招聘岗位\n换个岗位/地区看看！", emptyText(child(main, JobEmployFragment.class).getView()));
        tapTab((TabLayout) header(main, R.id.tabLayout), 0);
        idle();
        assertEquals(Arrays.asList("宁波海事局国考职位表"), titles(examList(main), 1));
    }

    @Test
    public void j4_aHotCityIsChosenAtOnceAndClosedPlacesCannotBeChosen() {
        MainActivity main = jobTab(false, "杭州");
        tap(header(main, R.id.tv_city));
        JobSelectCityActivity cities = launch(JobSelectCityActivity.class, next(JobSelectCityActivity.class));
        RecyclerView places = cities.findViewById(R.id.recyclerView);
        // Row 0 shows the current location.
        assertEquals("杭州", text(row(places, 0), R.id.cp_list_item_location));
        View tibet = row(places, 4);
        assertEquals("西藏", text(tibet, R.id.cp_list_item_name));
        tap(tibet.findViewById(R.id.cp_list_item_name)); // not open: nothing happens
        assertTrue(!cities.isFinishing() && shadowOf(app).peekNextStartedActivity() == null);

        // The hot cities are a grid nested in row 1. Choosing one finishes the picker at once,
        // with the city in the "city" extra.
        RecyclerView hot = row(places, 1).findViewById(R.id.cp_hot_list);
        View shanghai = row(hot, 1);
        assertEquals("上海", text(shanghai, R.id.cp_gird_item_name));
        tap(shanghai.findViewById(R.id.cp_grid_item_layout));
        assertTrue(cities.isFinishing());
        assertEquals("上海", shadowOf(cities).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void j5_searchExamAndRecruitmentPostingsByKeywordInTheCity() {
        // A city with its suffix, to show it reaches the search intent unchanged.
        MainActivity main = jobTab(false, "杭州市");
        tap(header(main, R.id.iv_search));
        Intent intent = next(SearchJobActivity.class);
        assertEquals("杭州市", intent.getStringExtra("city"));
        SearchJobActivity search = launch(SearchJobActivity.class, intent);
        EditText keyword = search.findViewById(R.id.et_search);

        keyword.setText("海关");
        // onEditorAction with IME_ACTION_SEARCH stands for pressing the keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView exams = fragmentList(search, SearchJobTestFragment.class);
        assertEquals(Arrays.asList("2024年国家公务员考试杭州海关职位"), titles(exams, 1));

        tapTab((TabLayout) search.findViewById(R.id.tabLayout), 1);
        idle();
        // Switching tabs clears the keyword.
        assertEquals("", keyword.getText().toString());
        keyword.setText("Java");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView employ = fragmentList(search, SearchEmployFragment.class);
        assertEquals(HANGZHOU_JAVA, titles(employ, 2));

        // another city, chosen on the search screen: the search runs again there
        tap(search.findViewById(R.id.tv_city));
        Intent request = next(JobSelectCityActivity.class);
        JobSelectCityActivity cities = launch(JobSelectCityActivity.class, request);
        RecyclerView hot = row(cities.findViewById(R.id.recyclerView), 1).findViewById(R.id.cp_hot_list);
        tap(row(hot, 1).findViewById(R.id.cp_grid_item_layout));
        returnResult(search, request, cities);
        assertEquals("上海", ((TextView) search.findViewById(R.id.tv_city)).getText().toString());
        // The recruitment list found before is reused, showing the search ran again into the same
        // fragment's list.
        assertEquals(Arrays.asList("上海某互联网公司Java开发"), titles(employ, 1));
    }

    @Test
    public void j5_aSearchNeedsAKeywordAndTellsWhenNothingIsFound() {
        MainActivity main = jobTab(false, "杭州");
        tap(header(main, R.id.iv_search));
        SearchJobActivity search = launch(SearchJobActivity.class, next(SearchJobActivity.class));
        EditText keyword = search.findViewById(R.id.et_search);

        // An empty keyword only shows a toast and does not search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        keyword.setText("火星");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no matches shows the no-results text in the content area.
        assertEquals("没有搜索到您想要的内容～", emptyText(search.findViewById(R.id.homeContent)));
    }

    /**
     * Same lookup pattern as elsewhere, but for the search fragments' list. It throws if the
     * fragment is absent.
     */
    private static RecyclerView fragmentList(SearchJobActivity search, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycleView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
