// Stand-in for Fabric's Crashlytics (not served): hands its log lines and exceptions on to Firebase
// Crashlytics, its served successor, once Firebase runs.
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void log(String message) {
        try {
            FirebaseCrashlytics.getInstance().log(message);
        } catch (IllegalStateException firebaseNotStarted) {
            // nothing to report to
        }
    }

    public static void logException(Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (IllegalStateException firebaseNotStarted) {
            // nothing to report to
        }
    }
}
