/*
 * Static helpers that store supplied dependencies directly into fields of a GpsRequestActivity,
 * one plain assignment per method with no null check; the field written follows the parameter
 * type.
 */
package com.velvomex.features.gpsrequest.ui.activity;

import com.google.android.gms.location.SettingsClient;
import com.velvomex.crash.logging.CrashReporter;

public abstract class GpsRequestActivityMembersInjector implements dagger.MembersInjector {
    public static void injectCrashLogger(GpsRequestActivity gpsRequestActivity, CrashReporter crashReporter) {
        gpsRequestActivity.crashLogger = crashReporter;
    }

    /**
     * The SettingsClient goes into the settingsClient field; nothing else on the activity changes.
     */
    public static void injectLocationClient(GpsRequestActivity gpsRequestActivity, SettingsClient client) {
        gpsRequestActivity.settingsClient = client;
    }
}
