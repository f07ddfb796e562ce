/*
 * Member-injection setters that assign a Context and an IntentUtils into an IntentLauncher's
 * fields. Each call replaces the earlier value.
 */
package com.velvomex.utils;

import android.content.Context;

public abstract class HelperInjector implements dagger.MembersInjector {

    public static void injectLauncherContext(IntentLauncher launcher, Context context) {
        launcher.context = context;
    }

    public static void injectIntentUtils(IntentLauncher launcher, IntentUtils intentUtils) {
        launcher.intentUtils = intentUtils;
    }
}
