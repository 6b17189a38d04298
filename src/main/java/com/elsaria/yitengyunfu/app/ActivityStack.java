/*
 * Keeps every live activity in one shared stack so any code can finish all screens of one class,
 * finish all screens, or relaunch the app. Activities add themselves with push and leave with pop.
 * The finish methods remove entries themselves, so a later pop of an activity that was already
 * removed does nothing.
 */
package com.elsaria.yitengyunfu.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理打开的Activity：BaseActivity在onCreate时压栈，onDestroy时出栈
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final Stack<Activity> activities = new Stack<Activity>();

    private ActivityStack() {
    }

    public synchronized static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    public void pop(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束栈中所有该类的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy because entries are removed inside the loop, and iterating the stack
        // itself would throw ConcurrentModificationException. The class must match exactly, so
        // subclasses of cls stay open.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束栈中所有Activity
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 结束所有Activity后重新打开应用的启动页
     */
    public void restartApp(Context context) {
        // Finishing first means the old screens are closed before the launcher screen starts in a
        // task cleared by FLAG_ACTIVITY_CLEAR_TASK.
        finishAll();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
