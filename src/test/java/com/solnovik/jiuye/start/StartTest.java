/*
 * Tests the splash screen FirstActivity as the launcher starts it: the privacy dialog, the
 * location service it starts, the storage permission check and the hand-off to MainActivity.
 * ShadowDeviceGeocoder turns a simulated fix into the city name set with setLocality. The location
 * service is not run by Robolectric on its own, so runLocationService builds it from the intent
 * the splash recorded; runFor then moves time on so the delayed start of the main screen happens.
 */
package com.solnovik.jiuye.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.solnovik.jiuye.AppTestBase;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ShadowDeviceGeocoder;
import com.solnovik.jiuye.privacy.PrivacyDialog;
import com.solnovik.jiuye.storage2.AgreementManager;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.job.location.AlxLocationService;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.splash.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(shadows = ShadowDeviceGeocoder.class)
public class StartTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A launcher intent, as the home screen sends it.
     */
    private FirstActivity launch() {
        return Robolectric.buildActivity(FirstActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** The location service the splash screen started, run as Android would run it. */
    private void runLocationService() {
        // Robolectric records a service start without running it, so the service is created and
        // given a start command here.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlxLocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AlxLocationService.class, service).create().startCommand(0, 1);
        runFor(300);
    }

    /**
     * Grants coarse location, enables the network provider and feeds a fix; the saved city is the
     * name given to ShadowDeviceGeocoder.
     */
    private void deviceIsIn(String city) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        ShadowDeviceGeocoder.setLocality(city);
    }

    @Test
    public void s1_agreeingToThePrivacyPolicyGoesOn_cancellingCloses() {
        FirstActivity first = launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing must close the dialog, record the agreement and start the location service.
        tap(dialog.findViewById(R.id.btn_yes));
        assertFalse(dialog.isShowing());
        assertTrue(AgreementManager.isSecretRead());
        assertEquals(AlxLocationService.class.getName(),
                shadowOf(app).peekNextStartedService().getComponent().getClassName());
        first.finish();

        // Resetting the isReadSecret pref makes the next launch show the dialog again.
        PrefsManager.getDefaultInstance().putBoolean("isReadSecret", false);
        FirstActivity second = launch();
        tap(((PrivacyDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_no));
        assertTrue(second.isFinishing());
    }

    @Test
    public void s2_s3_theCityIsSavedAndTheMainScreenOpensWithTheLoginState() {
        AgreementManager.markSecretRead();
        // A true isLogin pref must reach MainActivity as its isLogin extra.
        PrefsManager.getDefaultInstance().putBoolean("isLogin", true);
        deviceIsIn("杭州市");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FirstActivity first = launch();
        runLocationService();
        assertEquals("杭州市", PrefsManager.getDefaultInstance().getString("city"));
        // The main screen starts only after a delay, which 1200 ms of run time covers.
        runFor(1200);
        Intent main = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isLogin", false));
        assertTrue(first.isFinishing());
    }

    @Test
    public void withoutALocationTheAppStillStarts_withoutStorageItStaysOnTheSplash() {
        AgreementManager.markSecretRead();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FirstActivity first = launch();
        runLocationService();
        // With no permission or fix the city is saved empty, and the main screen still starts.
        assertEquals("", PrefsManager.getDefaultInstance().getString("city"));
        runFor(1200);
        // A default of true makes the check prove the extra is false rather than missing.
        assertFalse(shadowOf(first).getNextStartedActivity().getBooleanExtra("isLogin", true));

        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FirstActivity denied = launch();
        runLocationService();
        String[] names = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Simulates the user refusing both storage permissions; -1 is
        // PackageManager.PERMISSION_DENIED.
        denied.onRequestPermissionsResult(0x100, names, new int[]{-1, -1});
        runFor(1200);
        // Drains every started activity; each must be a permission request, so the main screen
        // never opened.
        for (Intent started; (started = shadowOf(denied).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        // Without storage the splash stays open instead of finishing.
        assertFalse(denied.isFinishing());
    }
}
