package com.velvomex.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Default implementation backed by the shared coroutine dispatchers.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getIoDispatcher() {
        // Each call asks Dispatchers again, so this class holds no state and needs no locking.
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
