/*
 * Finds the device's city once and broadcasts it locally, then stops itself. onStartCommand checks
 * permission and first tries the newest last-known fix from every enabled provider. If there is
 * none, it listens for updates on all enabled providers and arms a timeout. Any fix goes to
 * resolveCity, which geocodes off the main thread and posts the result back to report. report runs
 * only once per start, whether it is reached through a fix, a failure or the timeout.
 */
package com.solnovik.jiuye.ui.job.location;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;
import java.util.Locale;

/**
 * 定位服务：取得当前位置并解析出城市，以本地广播 ACTION_CITY_LOCATION（参数 PARAM_CITY_LOCATION）发出后停止。
 * 没有定位权限、没有位置或解析失败时，广播空城市，启动流程照常继续。
 */
public class AlxLocationService extends Service {

    public static final String ACTION_CITY_LOCATION = "ACTION_CITY_LOCATION";
    public static final String PARAM_CITY_LOCATION = "PARAM_CITY_LOCATION";
    /**
     * If no fix and city arrive within 10 seconds of listening, an empty city is reported.
     */
    private static final long TIMEOUT_MS = 10_000;

    /**
     * Main-looper handler used for the timeout and for bringing geocoder results back, so report
     * always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    /**
     * Guards report. Several fixes or the timeout can each reach report, but only the first call
     * broadcasts and stops.
     */
    private boolean reported;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Every update starts its own geocoding thread; the reported flag makes all but the
            // first result a no-op.
            resolveCity(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Reset for each start command, so a new start can report again.
        reported = false;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without coarse or fine permission, an empty city is broadcast right away and nothing is
        // requested.
        if (!hasPermission() || locationManager == null) {
            report("");
            return START_NOT_STICKY;
        }
        Location last = null;
        // Keeps the fix with the largest getTime. For example, GPS at 1000 ms and network at 2000
        // ms gives the network fix.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        // A cached fix is used directly, with no live updates and no timeout.
        if (last != null) {
            resolveCity(last);
            return START_NOT_STICKY;
        }
        for (String provider : locationManager.getProviders(true)) {
            // Zero minimum time and distance means the first available fix from any enabled
            // provider is delivered.
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
        // If the timeout fires, it reports an empty city and ends the wait.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                report("");
            }
        }, TIMEOUT_MS);
        return START_NOT_STICKY;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Geocoder.getFromLocation blocks on lookup, so it runs on a new thread. Only the top address
     * is requested, with Chinese locale names.
     */
    private void resolveCity(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String city = "";
                try {
                    List<Address> addresses = new Geocoder(AlxLocationService.this, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // A missing address list, an empty list, a null locality or any thrown
                    // exception all leave city empty.
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        city = addresses.get(0).getLocality();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String found = city;
                // The result is handed back to the main-thread handler, so the reported flag is
                // only read and written there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(found);
                    }
                });
            }
        }).start();
    }

    /**
     * Clears the pending timeout and any location updates before broadcasting. Removal is done
     * only while permission still holds.
     */
    private void report(String city) {
        if (reported) {
            return;
        }
        reported = true;
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null && hasPermission()) {
            locationManager.removeUpdates(listener);
        }
        Intent intent = new Intent(ACTION_CITY_LOCATION);
        intent.putExtra(PARAM_CITY_LOCATION, city);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Same cleanup as report, for when the service is destroyed before it reports.
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null && hasPermission()) {
            locationManager.removeUpdates(listener);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding returns null.
        return null;
    }
}
