package com.velvomex.features.onboarding.shared.domain;

import kotlin.coroutines.Continuation;

public interface OnboardingSubmitter {
    /**
     * Kotlin suspending call seen from Java: returns the result or the coroutine suspension
     * marker.
     */
    Object submit(String value, Continuation continuation);
}
