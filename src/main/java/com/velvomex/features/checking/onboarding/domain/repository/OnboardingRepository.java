package com.velvomex.features.checking.onboarding.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation, the shape Kotlin gives suspend functions. The Object result is
 * either the value or the suspension marker.
 */
public interface OnboardingRepository {
    Object fetchOnboardingStatus(Continuation continuation);

    Object saveOnboardingCompleted(boolean flag, Continuation continuation);
}
