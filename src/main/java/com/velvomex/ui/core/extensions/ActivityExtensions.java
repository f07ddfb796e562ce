/*
 * Runs a callback on the activity holder fetched through a Hilt entry point. whenHiltActivity only
 * delegates. The callback runs only when the activity implements dagger.hilt.internal.c; for any
 * other activity nothing happens and no error is raised.
 */
package com.velvomex.ui.core.extensions;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

abstract public class ActivityExtensions {
    public static final void whenHiltActivity(Activity activity, Function1 function) {
        ActivityExtensions.invokeWithEntryPoint( activity, function );
    }

    private static final void invokeWithEntryPoint(Activity activity, Function1 function) {
        Object activityReceiver = activity;
        if( activityReceiver instanceof dagger.hilt.internal.c ) {
            Object activityHolderProvider = dagger.hilt.android.EntryPointAccessors.fromActivity(activity, ActivityHolderProvider.class);
            Object activityHolder = ( (ActivityHolderProvider) activityHolderProvider).getActivityHolder();

            function.invoke( activityHolder );
        }
    }


}
