/*
 * Drives one cold start of the app inside a single Robolectric test. It grants coarse location and
 * feeds a network fix before launch, then resolves the launcher activity from the package manager.
 * It then alternates between idling the main looper, running any services the app started, and
 * launching the activity that the current top activity started. It stops when no new activity is
 * started or after ten hops, then writes the report. All launching happens here, since Robolectric
 * records start requests instead of acting on them.
 */
package com.solnovik.jiuye;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the stand-in server on 127.0.0.1, launches the manifest's launcher activity
 * under Robolectric as Android would, plays the device's part (a location fix in Hangzhou), follows the activities
 * the app starts by itself, and leaves the screen's visible texts and a screenshot in target/start/.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowDeviceGeocoder.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String baseUrl = TestServer.start();
        System.out.println("stand-in server: " + baseUrl);
        Application app = RuntimeEnvironment.getApplication();

        // the device: location on, a fix, and its geocoder's answer
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);
        ShadowDeviceGeocoder.setLocality("杭州市");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first matching launcher activity is used, and the intent is made explicit so
        // launch() can read its component.
        launcher.setClassName(app, found.get(0).activityInfo.name);

        Activity top = launch(launcher);
        // At most ten follow-up activities are launched, eleven in all. In each round, services
        // started so far are run, each followed by two more seconds of idling, before the top
        // activity is asked for its next start.
        for (int step = 0; step < 10; step++) {
            idle(3);
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                runService(service);
                idle(2);
            }
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                break;
            }
            top = launch(next);
        }
        idle(3);
        report(top);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // Expects an explicit intent, since the class is loaded by name from its component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("started " + type.getName());
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static void runService(Intent intent) throws Exception {
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        // Creates the service and delivers the intent once, with no flags and start id 1.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        System.out.println("started service " + type.getName());
    }

    private static void idle(int seconds) {
        // Each tenth of a simulated second on the main looper is followed by 20ms of real sleep,
        // giving other threads time to post their results. For example, idle(3) advances 3s of
        // looper time in about 0.6s of wall time plus the work itself.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void report(Activity top) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = top.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is reported, and only while it is still showing.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        try (PrintWriter out = new PrintWriter(new File(dir, "texts.txt"), "UTF-8")) {
            out.println("activity: " + top.getClass().getName());
            collectTexts(root, out);
            if (dialogRoot != null) {
                out.println("dialog:");
                collectTexts(dialogRoot, out);
            }
        }
        // Zero-sized dimensions are raised to 1 because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null && dialogRoot.getWidth() > 0) {
            // The dialog is drawn over a translucent black scrim and centred: a 300×200 dialog on
            // a 480×800 screen is shifted by (90, 300).
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogRoot.getWidth()) / 2f,
                    (bitmap.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen of " + top.getClass().getSimpleName() + ": target/start/texts.txt, target/start/screen.png");
    }

    private static void collectTexts(View view, PrintWriter out) {
        // Invisible and gone views are skipped together with their whole subtree. The rest are
        // walked depth-first, printing every non-empty TextView text, which includes buttons and
        // edit fields.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
