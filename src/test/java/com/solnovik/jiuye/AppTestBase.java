package com.solnovik.jiuye;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the stand-in server runs and starts from its seed, the app's own singletons (which outlive
 * one test in Robolectric's class loader) start empty, and waitFor lets the main looper run until a reply arrives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Static fields of the app's singletons that hold a previous test's Context or state. */
    private static final String[][] SINGLETONS = {
            {"com.solnovik.jiuye.activity.AppManager", "instance"},
            {"com.solnovik.jiuye.repository.TopJobRepository", "instance"},
            {"com.solnovik.jiuye.repository.UserRepository", "instance"},
            {"com.solnovik.jiuye.interactor.UserInteractor", "instance"},
            {"com.solnovik.jiuye.interactor.TopJobInteractor", "instance"},
            {"com.solnovik.jiuye.storage.database.AppDataBase", "instance"},
    };

    @Before
    public void startFresh() throws Exception {
        TestServer.start();
        TestServer.reset();
        for (String[] singleton : SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field prefs = Class.forName("com.solnovik.jiuye.storage2.PrefsManager").getDeclaredField("instances");
        prefs.setAccessible(true);
        prefs.set(null, new SimpleArrayMap<>());
    }

    /** Lets the main looper run (network replies arrive on other threads) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run for the given time, for what happens after a delay or a reply with nothing to wait on. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
