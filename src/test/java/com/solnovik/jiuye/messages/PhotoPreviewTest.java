package com.solnovik.jiuye.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.photo.PhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Image preview (U2), as the answer and comment screens open it. */
public class PhotoPreviewTest extends AppTestBase {

    @Test
    public void u2_thePreviewShowsTheImageFullScreenAndATapClosesIt() throws Exception {
        Activity comments = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPreviewActivity.start(comments, TestServer.start() + "/files/answer.png");
        Intent intent = shadowOf(comments).getNextStartedActivity();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(preview.isFinishing());

        tap(preview.findViewById(R.id.photo_view));
        assertTrue(preview.isFinishing());
    }
}
