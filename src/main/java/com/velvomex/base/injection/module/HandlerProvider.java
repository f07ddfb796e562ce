/*
 * Returns the Handler from UiUtilsModule.provideMainHandler, and throws a NullPointerException if
 * it is null.
 */
package com.velvomex.base.injection.module;

import android.os.Handler;

public abstract class HandlerProvider implements dagger.internal.Factory {

    public static Handler provideHandler(UiUtilsModule uiUtilsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiUtilsModule.provideMainHandler());
    }
}
