/*
 * Declares two suspend calls whose Either holds an ApiError on failure; fetchStatus carries no
 * success value, and reactivate returns a FraudScreenResponse2.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.repository

import arrow.core.Either
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenResponse2
import com.velvomex.repo.shared.error.ApiError

interface IdentityVerificationRepository {

    suspend fun fetchStatus(): Either<ApiError, Unit>

    suspend fun reactivate(): Either<ApiError, FraudScreenResponse2>
}
