/*
 * Builds a MyPreferences for dependency injection, asking the Context provider for a Context on
 * each get call and passing it to the constructor.
 */
package com.velvomex.alnozo.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPreferences_Factory implements Factory<MyPreferences> {
    private final Provider<Context> contextProvider;

    public MyPreferences_Factory(Provider<Context> contextProvider) {
        // The assert only runs when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyPreferences get() {
        return new MyPreferences(contextProvider.get());
    }

    public static Factory<MyPreferences> create(Provider<Context> contextProvider) {
        return new MyPreferences_Factory(contextProvider);
    }
}
