/*
 * Supplies a kotlin Lazy from ActivityModule.provideSavedStateLazy for the given FragmentActivity,
 * and throws a NullPointerException if it returns null.
 */
package com.velvomex.base.injection.module;

import kotlin.Lazy;

public abstract class LazyProvider implements dagger.internal.Factory {

    public static Lazy provideLazy(ActivityModule activityModule,
        androidx.fragment.app.FragmentActivity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(activityModule.provideSavedStateLazy(activity));
    }
}
