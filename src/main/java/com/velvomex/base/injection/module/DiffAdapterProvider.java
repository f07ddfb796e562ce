/*
 * Returns the DiffAdapter created by UiUtilsModule.provideDiffAdapter, and throws a
 * NullPointerException if that method gives null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.android.recyclerview.DiffAdapter;

public abstract class DiffAdapterProvider implements dagger.internal.Factory {

    public static DiffAdapter provideDiffAdapter(UiUtilsModule uiUtilsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiUtilsModule.provideDiffAdapter());
    }
}
