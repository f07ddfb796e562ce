/*
 * Supplies the RxJava CompositeDisposable from UiUtilsModule.provideCompositeDisposable, and fails
 * on a null result.
 */
package com.velvomex.base.injection.module;

public abstract class DisposableProvider implements dagger.internal.Factory {

    public static io.reactivex.disposables.CompositeDisposable provideDisposable(UiUtilsModule uiUtilsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiUtilsModule.provideCompositeDisposable());
    }
}
