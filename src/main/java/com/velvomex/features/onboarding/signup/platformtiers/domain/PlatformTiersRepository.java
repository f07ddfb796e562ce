package com.velvomex.features.onboarding.signup.platformtiers.domain;

import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment;
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Frequency;
import com.velvomex.features.onboarding.signup.platformtiers.model.PlanId2;

import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function as seen from Java: it takes the caller's Continuation
 * and returns either its result or the coroutine suspension marker.
 */
public interface PlatformTiersRepository {
    Object fetchPlatformTiers(Continuation $completion);
    Object fetchTierConfig(Continuation $completion);
    Object saveSelectedTier(Frequency frequency, Continuation $completion);
    Object clearSelection(Continuation $completion);
    Object assignTier(PlanId2 tier, UserTestAssignment userTestAssignment, Continuation $completion);
}
