/*
 * Returns a BitmapBlurrer obtained from UiUtilsModule.provideThreadDispatcher, which receives the
 * injected ThreadGuard. A null result throws a NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.utils.BitmapBlurrer;
import com.velvomex.utils.ThreadGuard;

public abstract class UtilsProvider implements dagger.internal.Factory {

    public static BitmapBlurrer provideUtils(UiUtilsModule uiUtilsModule,
        ThreadGuard threadDispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiUtilsModule.provideThreadDispatcher(threadDispatcher));
    }
}
