package com.velvomex.features.onboarding.shared.domain

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail

interface OnboardingSubmitter {
    /**
     * Submits the value (the SSN) for the current user.
     */
    suspend fun submit(value: String): Either<List<ErrorDetail>, Unit>
}
