/*
 * Runnable walk-through of start-up. It launches the app by its launcher intent, prints the
 * server's address and each screen's visible text, skips the guide, and waits for the main
 * screen's home content.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The start (README): the backend stand-in on loopback, then the app from the manifest's launcher
 * intent, through the guide pages to the main screen, printing what each screen shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void startsFromLauncherToMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = start(launch);
        assertTrue(welcome instanceof WelcomeActivity);
        // Printed so the run shows where the app's requests go.
        System.out.println("后台替身: " + server.url());
        System.out.println("[" + welcome.getClass().getSimpleName() + "] " + screenText(welcome));

        welcome.findViewById(R.id.btn_skip).performClick();
        Activity main = next(welcome);
        assertTrue(main instanceof MainActivity);
        // Polls the main looper until the home content has arrived.
        waitUntil(() -> screenText(main).contains("获取处方"));
        System.out.println("[" + main.getClass().getSimpleName() + "] " + screenText(main));
    }
}
