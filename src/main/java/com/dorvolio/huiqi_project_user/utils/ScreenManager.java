/*
 * Keeps one app-wide list of live activities used as a stack. Pushes append, pops remove the given
 * instance, and currentActivity scans from the newest end, skipping activities that are finishing.
 * The bulk methods only call finish, so entries leave the list later through popActivity.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in the app, oldest first; BaseActivity adds and removes them.
 */
public class ScreenManager {

    private static final ScreenManager instance = new ScreenManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ScreenManager getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity);
    }

    /**
     * The newest activity that is not finishing, or null.
     */
    public Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void popAllActivityExceptOne(Class<?> cls) {
        // Iterating over a copy keeps the loop unaffected if popActivity changes the list while it
        // runs.
        for (Activity activity : new ArrayList<>(activities)) {
            // Only an exact class match survives, so subclasses of cls are finished too.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
