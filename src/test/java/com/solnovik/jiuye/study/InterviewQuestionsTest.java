/*
 * Drives the interview question-type screens under Robolectric. After login, a test opens
 * ChoosePatternActivity from a bare host, reads the grid in its first tab's fragment and taps a
 * cell to start ExplainInterviewActivity. The answer sheet is started from there. Each started
 * screen is checked by next and built from the intent it returns, and the sheet's result goes back
 * through receiveResult. Shown answers and collections are read back from the test server's Study
 * area for user 1 and question d101.
 */
package com.solnovik.jiuye.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.ui.answersheet.activity.AnswerSheetActivity;
import com.solnovik.jiuye.ui.explain.ExplainInterviewActivity;
import com.solnovik.jiuye.ui.explain.pattern.ChoosePatternActivity;
import com.solnovik.jiuye.util.NumberUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentPagerAdapter;

import stubserver.Study;

/** Interview question types (ChoosePatternActivity from H8, ExplainInterviewActivity, AnswerSheetActivity): I1-I5. */
public class InterviewQuestionsTest extends AppTestBase {

    /**
     * The serial number carried by the first cell's category. i5 expects it as the answer sheet's
     * dictId extra.
     */
    private static final String INTERPERSONAL = "00000000000000000001002300010000";

    /**
     * Its shadow queues the started activities that next takes, one per start, in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** An activity to start the screen from, as the home tab's fragment does with its activity. */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Before
    public void logInFirst() throws Exception {
        logIn("13800138000", "123456");
    }

    private Intent next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started; expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The grid of the first tab (常规题型) of ChoosePatternActivity, opened as the home tab's entry does. */
    private RecyclerView commonTypes() {
        // Only queues the start. The screen itself is built below from the intent next returns.
        ChoosePatternActivity.start(host());
        ChoosePatternActivity types = Robolectric.buildActivity(ChoosePatternActivity.class,
                next(ChoosePatternActivity.class)).setup().get();
        // Runs queued main-looper work so the pager has attached its first fragment and that
        // fragment's grid exists before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pager = types.findViewById(R.id.viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Item 0 of the pager's adapter is the first tab. Its fragment's view holds the grid.
        return adapter.getItem(0).getView().findViewById(R.id.recycleview);
    }

    /** ExplainInterviewActivity for 人际关系题, reached by its cell, with its questions loaded. */
    private ExplainInterviewActivity interpersonal() {
        RecyclerView grid = commonTypes();
        // Cell 0 is 人际关系题, as i1 asserts.
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        ExplainInterviewActivity explain = Robolectric.buildActivity(ExplainInterviewActivity.class,
                next(ExplainInterviewActivity.class)).setup().get();
        RecyclerView pager = explain.findViewById(R.id.recycleview);
        // The questions load asynchronously. The helper returns only once the first question's
        // page is bound.
        waitFor(() -> pager.getAdapter() != null && pager.findViewHolderForAdapterPosition(0) != null);
        return explain;
    }

    private static View question(Activity explain, int position) {
        // The questions are pages of a RecyclerView. An unbound position gives a null holder, so
        // this throws for pages not laid out.
        return ((RecyclerView) explain.findViewById(R.id.recycleview)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void i1_theTwoTabsHoldTheQuestionTypesAndACellOpensItsQuestions() {
        RecyclerView grid = commonTypes();
        // The grid's context is the ChoosePatternActivity, so the tab layout is found through it.
        TabLayout tabs = ((Activity) grid.getContext()).findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("常规题型", tabs.getTabAt(0).getText().toString());
        assertEquals("特殊题型", tabs.getTabAt(1).getText().toString());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("人际关系题", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.tv_category));

        // Cell 1 starts the explain screen with that category as the Serializable extra
        // categoryListBean.
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        PatternCategoryBean.DataBean.CategoryListBean category = (PatternCategoryBean.DataBean.CategoryListBean)
                next(ExplainInterviewActivity.class).getExtras().getSerializable("categoryListBean");
        assertEquals("应急应变题", category.getContent());
        assertEquals("00000000000000000001002300020000", category.getSerialNumber());
    }

    @Test
    public void i2_theQuestionsOfATypeArePagedOneByOne() {
        ExplainInterviewActivity explain = interpersonal();
        assertEquals(3, ((RecyclerView) explain.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        // The title is 题目 followed by the current question's number as NumberUtils formats it.
        assertEquals("题目" + NumberUtils.format(1), text(explain.getWindow().getDecorView(), R.id.tv_title));
        View first = question(explain, 0);
        assertEquals("人际关系题", text(first, R.id.tv_topic));
        // The current position over the number of questions of this type.
        assertEquals("1/3", text(first, R.id.tv_topic_num));
        assertEquals("你刚到新单位，同事对你的工作安排不太配合，你怎么办？", text(first, R.id.tv_inspection));
        assertEquals("来源：2019年省考面试", text(first, R.id.tv_sources));
        // Each question starts with its analysis collapsed.
        assertEquals(View.GONE, first.findViewById(R.id.layout_analysis).getVisibility());
    }

    @Test
    public void i3_lookingAtTheModelAnswerShowsItInline() throws Exception {
        ExplainInterviewActivity explain = interpersonal();
        // isShown is false while the view or any ancestor is not visible.
        assertFalse(question(explain, 0).findViewById(R.id.tv_analysis).isShown()); // the answer stays hidden
        tap(question(explain, 0).findViewById(R.id.tv_look_over));
        waitFor(() -> question(explain, 0).findViewById(R.id.layout_analysis).getVisibility() == View.VISIBLE);
        View first = question(explain, 0);
        assertTrue(first.findViewById(R.id.tv_analysis).isShown());
        assertEquals("先反思自身，再主动沟通，了解同事的想法；以工作为重，争取领导支持，把工作做好。",
                text(first, R.id.tv_analysis));
        // Once the answer is open, the look-over button is gone.
        assertEquals(View.GONE, first.findViewById(R.id.tv_look_over).getVisibility());
        // Opening the answer is also recorded on the server as user 1 having viewed d101.
        assertTrue(TestServer.server().area(Study.class).isShown(1, "d101"));
    }

    @Test
    public void i4_collectingAndUncollectingAQuestion() throws Exception {
        ExplainInterviewActivity explain = interpersonal();
        tap(question(explain, 0).findViewById(R.id.iv_collect));
        // The toast text is how the screen confirms each server call.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.server().area(Study.class).isCollected(1, "d101"));

        // Clears the recorded toasts so the next wait can only match the toast from the second
        // tap.
        ShadowToast.reset();
        // The same button toggles the collection off again.
        tap(question(explain, 0).findViewById(R.id.iv_collect));
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestServer.server().area(Study.class).isCollected(1, "d101"));
    }

    @Test
    public void i5_theAnswerSheetMarksCollectedAndReadQuestionsAndJumpsToTheChosenOne() {
        ExplainInterviewActivity explain = interpersonal();
        // Reads question 1, so its sheet cell should be marked as read.
        tap(question(explain, 0).findViewById(R.id.tv_look_over));
        waitFor(() -> question(explain, 0).findViewById(R.id.layout_analysis).getVisibility() == View.VISIBLE);
        RecyclerView pager = explain.findViewById(R.id.recycleview);
        // Moves to the second question, which is then collected.
        swipe(pager); // on to the second question
        tap(question(explain, 1).findViewById(R.id.iv_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(explain.findViewById(R.id.tv_answer_sheet));
        Intent sheetIntent = next(AnswerSheetActivity.class);
        assertEquals(INTERPERSONAL, sheetIntent.getStringExtra("dictId"));
        AnswerSheetActivity sheet = Robolectric.buildActivity(AnswerSheetActivity.class, sheetIntent).setup().get();
        RecyclerView cells = sheet.findViewById(R.id.recycleview);
        // Waits until all three cells are bound, since the sheet loads its marks asynchronously.
        waitFor(() -> cells.getAdapter() != null && cells.findViewHolderForAdapterPosition(2) != null);
        assertEquals("人际关系题", text(sheet.getWindow().getDecorView(), R.id.tv_topic));
        assertEquals(3, cells.getAdapter().getItemCount());
        // read (blue) and collected (yellow) cells have white numbers; the untouched one does not
        int white = 0xffffffff;
        assertEquals(white, ((TextView) cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text)).getCurrentTextColor());
        assertEquals(white, ((TextView) cells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getCurrentTextColor());
        // The untouched third cell must not use the white text of marked cells.
        assertTrue(white != ((TextView) cells.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text)).getCurrentTextColor());

        // Tapping a cell finishes the sheet with RESULT_OK. Its result intent tells the explain
        // screen which question to show.
        tap(cells.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(sheet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        shadowOf(explain).receiveResult(sheetIntent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        // Gives the explain screen time to scroll its pager to the chosen question.
        runFor(200);
        assertEquals("题目" + NumberUtils.format(3), text(explain.getWindow().getDecorView(), R.id.tv_title));
        // Zero-based position 2 is the third question, the one chosen on the sheet.
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
