/*
 * Starts PhotoPreviewActivity from a plain activity with the address the test server gives a
 * stored PNG, then builds the preview from the intent that start recorded. The test checks that
 * the window is full-screen, that the image arrives as a bitmap, and that a tap on it finishes the
 * screen.
 */
package com.solnovik.jiuye.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.TestServer;
import com.solnovik.jiuye.ui.photo.PhotoPreviewActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Image preview (U2), as the answer and comment screens open it. */
public class PhotoPreviewTest extends AppTestBase {

    @Test
    public void u2_thePreviewShowsTheImageFullScreenAndATapClosesIt() throws Exception {
        Activity comments = Robolectric.buildActivity(Activity.class).setup().get();
        // A PNG from the app's own resources, so the bytes decode as a real image.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-xxhdpi/back.png"));
        PhotoPreviewActivity.start(comments, TestServer.server().storeFile("answer.png", png));
        Intent intent = shadowOf(comments).getNextStartedActivity();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(preview.isFinishing());
        ImageView photo = preview.findViewById(R.id.photo_view);
        // The drawable is waited for because the image arrives only after it is fetched from the
        // server.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);

        tap(photo);
        assertTrue(preview.isFinishing());
    }
}
