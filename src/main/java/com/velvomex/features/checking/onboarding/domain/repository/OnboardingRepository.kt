package com.velvomex.features.checking.onboarding.domain.repository

import arrow.core.Either
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The round-ups step's repository: reads the step's view data and saves the user's choice.
 */
interface OnboardingRepository {
    suspend fun fetchOnboardingStatus(): Either<List<ErrorDetail>, StockRoundUpsViewData>

    suspend fun saveOnboardingCompleted(flag: Boolean): Either<List<ErrorDetail>, Unit>
}
