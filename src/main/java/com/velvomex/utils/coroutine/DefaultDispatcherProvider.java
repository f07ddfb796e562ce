package com.velvomex.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.T;

/**
 * Default implementation backed by the shared coroutine dispatchers.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getIoDispatcher() {
        // Each call asks T again, so this class holds no state and needs no locking.
        return T.a();
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
        return T.b();
    }
}
