/*
 * Returns the LayoutInflater that ActivityModule.provideLayoutInflater gets for the given
 * Activity, and throws a NullPointerException on null.
 */
package com.velvomex.base.injection.module;

import android.app.Activity;
import android.view.LayoutInflater;

public abstract class LayoutInflaterProvider implements dagger.internal.Factory {

    public static LayoutInflater provideLayoutInflater(ActivityModule activityModule,
        Activity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(activityModule.provideLayoutInflater(activity));
    }
}
