package com.velvomex.features.checking.onboarding.ui.activity;

/**
 * Dagger interface used to inject the {@link CardOrderActivity}.
 */
public interface CardOrderActivityInjectable {
    /**
     * Hilt_CardOrderActivity casts its component to this type. A component lacking it fails with
     * ClassCastException.
     */
    void injectCardOrderActivity(CardOrderActivity instance);
}
