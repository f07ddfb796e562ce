/*
 * Provides the DispatcherProvider by passing the DefaultDispatcherProvider to the module's
 * provideCoroutine and sending the result through Preconditions.checkNotNullFromProvides, which
 * fails on null.
 */
package com.velvomex.utils.coroutine.injection.module;

import com.velvomex.utils.coroutine.DefaultDispatcherProvider;
import com.velvomex.utils.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DispatcherProviderModule implements Factory {
    public static DispatcherProvider provideDispatcherProvider(CoroutineModule module, DefaultDispatcherProvider defaultProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideCoroutine(defaultProvider));
    }
}
