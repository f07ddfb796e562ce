package com.velvomex.redux;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subscription interface for redux state changes
 */
public interface ReduxSubscription<T> {
    /**
     * Subscribe to state changes
     */
    void subscribe(T state, Function1<? super T, Unit> callback);
    
    /**
     * Unsubscribe from state changes
     */
    void dispose();
}
