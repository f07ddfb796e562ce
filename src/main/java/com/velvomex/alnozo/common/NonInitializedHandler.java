package com.velvomex.alnozo.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.velvomex.alnozo.SplashActivity;
import com.velvomex.alnozo.StashActivity;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.util.NoConnectionActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports whether the ManifestManager has finished initializing and, if not, sends
 * activities back through the application's launch intent.
 */

@Singleton
public class NonInitializedHandler {

    @Inject
    ManifestManager manifestManager;

    @Inject
    public NonInitializedHandler() {}

    public boolean isNotInitialized() {
        return !isInitialized();
    }

    /**
     * manifestManager is null until members injection has run, so this must not be called before
     * then.
     */
    public boolean isInitialized() {
        return manifestManager.isInitialized();
    }

    /**
     * Unless the activity is a StashActivity, SplashActivity or NoConnectionActivity,
     * relaunches the application and finishes the activity.
     *
     * @param activity the activity being shown
     */
    public void handleNotInitialized(Activity activity) {
        // These three activities are exempt and are never relaunched or finished here.
        if (!(activity instanceof StashActivity)
                && !(activity instanceof SplashActivity)
                && !(activity instanceof NoConnectionActivity)) {
            PackageManager pm = activity.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(activity.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launchIntent);
            // Finishing removes the current activity, so going back does not return to it.
            activity.finish();
        }
    }
}
