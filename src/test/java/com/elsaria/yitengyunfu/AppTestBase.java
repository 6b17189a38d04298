/*
 * Base for the Robolectric screen tests. Before each test it wipes the app's static state, starts
 * a BackendServer, points ThisApp's URLs at it and grants the start screen's permissions; after
 * each test it removes the crash handler and stops the server. Subclasses drive screens with start
 * and next. They keep in step with the server's worker threads through waitUntil and
 * waitForReplies, which keep running the main looper while they poll.
 */
package com.elsaria.yitengyunfu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.im.model.UserInfo;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.server.BackendServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Starts the backend stand-in on loopback for each test, points ThisApp.serverUrl and
 * ThisApp.helpServerUrl at it, and lets a test wait on the main looper until a reply has come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * A new server per test; subclasses read its tables and SMS codes.
     */
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Static state outlives a test in this JVM: begin each one as a newly started process.
        ThisApp.userInfo = null;
        ThisApp.calendarPickedDate = null;
        UserInfo.getInstance().setId(null);
        // Clears each singleton's private static instance field by reflection, so no manager from
        // an earlier test is reused.
        for (Class<?> singleton : new Class<?>[]{PrefsManager.class, ActivityStack.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        server = BackendServer.start(0);
        ThisApp.serverUrl = server.url();
        // The help server is the same host without the /Server.ashx path.
        ThisApp.helpServerUrl = server.url().replace("/Server.ashx", "");
        // The user allows what WelcomeActivity asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // The last screen installed itself as the crash handler, which ends the JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on a worker thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs everything queued on the main looper, including callbacks that worker
            // threads have posted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still succeeds;
            // otherwise the test fails after 10 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Gives the worker threads time to receive a reply between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until every request the app has sent has had its reply handled on the main looper. */
    protected static void waitForReplies() {
        // Both checks are needed: a call no longer counted as running may still have its callback
        // waiting on the looper.
        waitUntil(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Builds and shows the activity that the given one started last. */
    protected static Activity next(Activity from) {
        // Each call removes the intent it returns, so calling again gives the next one started, or
        // null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            // Needs an explicit intent, since the activity class is taken from its component.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts a user sees on the screen, in view order. */
    protected static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each text is followed by " | ": texts A and B give "A | B |" after the trim.
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
