/*
 * Supplies the ProgressViewModel from UiUtilsModule.provideTransparentProgress, and throws a
 * NullPointerException on null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.ui.core.progress.ProgressViewModel;

public abstract class ProgressProvider implements dagger.internal.Factory {

    public static ProgressViewModel provideProgress(UiUtilsModule uiUtilsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiUtilsModule.provideTransparentProgress());
    }
}
