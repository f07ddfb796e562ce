package com.velvomex.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the coroutine dispatchers to use.
 */
public interface DispatcherProvider {
    /**
     * Dispatcher meant for blocking I/O, kept apart from the default one.
     */
    CoroutineDispatcher getIoDispatcher();
    CoroutineDispatcher getDefaultDispatcher();
}
