package com.velvomex.features.checking.registration.ui.activity;

/**
 * Hilt_RegistrationActivity casts what generatedComponent() returns to this type and calls it once per activity.
 */
public interface RegistrationActivityInjector {
    void injectRegistrationActivity(final RegistrationActivity object);
}
