/*
 * Exercises the downloads screen reached from the Mine tab: each test logs in, opens the screen
 * through the main screen and waits for the list's adapter data to reach a count before touching
 * rows. Results are checked on screen, in the intents the screen starts, and in the server's
 * Messages area, whose downloadIds(1) lists what user 1 still holds. Tapping a PDF starts the
 * in-app viewer, a Word file goes to another app through the FileProvider, and deletion runs
 * through the edit mode the toolbar turns on.
 */
package com.solnovik.jiuye.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solnovik.jiuye.messages.MessagesTest.item;
import static com.solnovik.jiuye.messages.MessagesTest.rows;
import static com.solnovik.jiuye.messages.MessagesTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.download.MyDownloadActivity;
import com.solnovik.jiuye.ui.download.PDFViewActivity;
import com.solnovik.jiuye.util.StorageUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Messages;

/** My downloads (K2): the screen the Mine tab's tv_download opens. */
public class DownloadsTest extends AppTestBase {

    /**
     * Going through the main screen means the Intent used is the one the Mine tab's click builds,
     * not one made by the test.
     */
    private MyDownloadActivity openDownloads() {
        return MessagesTest.fromMineTab(R.id.tv_download, MyDownloadActivity.class);
    }

    /**
     * The download ids the server still holds for user 1, the same user the paging test gives its
     * added downloads.
     */
    private static List<String> downloads() throws Exception {
        return TestServer.server().area(Messages.class).downloadIds(1);
    }

    @Test
    public void k2_theListShowsTheHandoutsAndAPdfOpensInThePdfViewer() throws Exception {
        logIn("13800138000", "123456");
        MyDownloadActivity activity = openDownloads();
        RecyclerView list = activity.findViewById(R.id.rv_download);
        // Three is the number of downloads the server starts with for this user; row 0 is the PDF
        // handout.
        waitFor(() -> rows(list) == 3);
        View pdf = item(list, 0);
        assertEquals("就业方法课", text(pdf, R.id.tv_file_title));
        assertEquals("简历怎么写", text(pdf, R.id.tv_file_subtitle));

        // The click goes to item_layout inside the row, which is the view that opens the file.
        tap(pdf.findViewById(R.id.item_layout));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can then
        // take and check it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("简历怎么写.pdf", viewer.getStringExtra("fileName"));
        // By the time the viewer starts, the file is in StorageUtils' download directory, and its
        // bytes must open with the %PDF header every PDF file has.
        File file = new File(StorageUtils.getDownloadDir(), "简历怎么写.pdf");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("%PDF"));
    }

    @Test
    public void k2_scrollingToTheEndAppendsTheNextPageOfDownloads() throws Exception {
        // Eight more downloads for user 1 bring the total to 3 + 8 = 11: a first page of ten and
        // one left for page two.
        for (int i = 1; i <= 8; i++) {
            Messages.Download download = new Messages.Download();
            download.user_id = 1;
            download.contingency_id = "c2" + i;
            download.course_title = "补充课";
            download.course_content_title = "讲义" + i;
            download.file_type = "3";
            download.file = "extra" + i + ".pdf";
            download.content = "%PDF-1.4";
            TestServer.server().area(Messages.class).addDownload(download);
        }
        logIn("13800138000", "123456");
        MyDownloadActivity activity = openDownloads();
        RecyclerView list = activity.findViewById(R.id.rv_download);
        waitFor(() -> rows(list) == 10);
        scrollToEnd(list);
        // A fixed run of time gives the second page's reply time to arrive before the exact count
        // is checked.
        runFor(500);
        // Eleven means page two was appended to page one, not loaded in its place.
        assertEquals(11, rows(list));
        assertEquals("简历怎么写", text(item(list, 0), R.id.tv_file_subtitle)); // page 1
        // Row 10, the eleventh, is the last added download, while row 0 is still the first
        // original handout.
        assertEquals("讲义8", text(item(list, 10), R.id.tv_file_subtitle)); // page 2
    }

    @Test
    public void k2_aWordHandoutOpensInAnotherAppThroughTheFileProvider() throws Exception {
        logIn("13800138000", "123456");
        MyDownloadActivity activity = openDownloads();
        RecyclerView list = activity.findViewById(R.id.rv_download);
        waitFor(() -> rows(list) == 3);

        // Row 1 is the Word handout; unlike the PDF, it opens outside the app.
        tap(item(list, 1).findViewById(R.id.item_layout));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/msword", view.getType());
        // The Uri comes from the app's FileProvider, and the read-grant flag lets the receiving
        // app open it.
        assertEquals("com.solnovik.jiuye.fileProvider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void k2_chosenDownloadsAreDeletedAndAnEmptyListShowsTheEmptyView() throws Exception {
        logIn("13800138000", "123456");
        MyDownloadActivity activity = openDownloads();
        RecyclerView list = activity.findViewById(R.id.rv_download);
        waitFor(() -> rows(list) == 3);

        // toolbar_right turns on edit mode, whose edit_layout holds the choose-all and delete
        // controls.
        tap(activity.findViewById(R.id.toolbar_right));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_layout).getVisibility());
        // Only row 0 is chosen, so only that download may be deleted.
        tap(item(list, 0).findViewById(R.id.choose_layout));
        tap(activity.findViewById(R.id.tv_delete));
        waitFor(() -> rows(list) == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the other two, so the delete sent just the chosen id.
        assertEquals(List.of("c102", "c103"), downloads());

        tap(activity.findViewById(R.id.tv_choose_all));
        // A short run lets choose-all mark every row before delete is tapped.
        runFor(100);
        tap(activity.findViewById(R.id.tv_delete));
        waitFor(() -> rows(list) == 0);
        assertEquals(List.of(), downloads());

        // A freshly opened screen loads an empty list, which is when the empty view shows.
        MyDownloadActivity again = openDownloads();
        waitFor(() -> again.findViewById(R.id.empty_view_tv) != null);
        // The empty text is read inside multiple_status_view, the view that swaps the list for its
        // empty state.
        assertEquals("没有可下载内容", text(again.findViewById(R.id.multiple_status_view), R.id.empty_view_tv));
    }
}
