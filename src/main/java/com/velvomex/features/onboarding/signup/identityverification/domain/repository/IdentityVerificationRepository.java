package com.velvomex.features.onboarding.signup.identityverification.domain.repository;

import kotlin.coroutines.Continuation;

public interface IdentityVerificationRepository {

    /**
     * A Kotlin suspending call: the return is either the result or the suspension marker.
     */
    Object fetchStatus(Continuation $completion);

    Object reactivate(Continuation $completion);
}
