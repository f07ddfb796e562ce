/*
 * Writes the given Activity into a DismissActionDelegate's activity field, which create leaves
 * unset.
 */
package com.velvomex.features.appetizer.utils.delegates;

import android.app.Activity;

public abstract class ActivityDelegate_MembersInjector implements dagger.MembersInjector {
    public static void injectActivity(DismissActionDelegate instance, Activity activity) {
        instance.activity = activity;
    }
}
