/*
 * Supplies a Context from ActivityModule.provideContext for the given FragmentActivity, and
 * rejects null with a NullPointerException.
 */
package com.velvomex.base.injection.module;

import android.content.Context;

public abstract class ContextProvider implements dagger.internal.Factory {

    public static Context provideContext(ActivityModule activityModule, androidx.fragment.app.FragmentActivity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(activityModule.provideContext(activity));
    }
}
