package com.velvomex.features.onboarding.checkout.smartportfolio.domain.repository

import arrow.core.Either
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money2
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The smart portfolio checkout's boundary to the server: submits the schedule the user chose (the first
 * investment's amount and how often it repeats). SmartPortfolioRepositoryImpl talks to the onboarding BFF.
 */
interface SmartPortfolioRepository {

    suspend fun submitSmartPortfolioSchedule(
        amount: Money2,
        frequency: SetScheduleFrequency,
    ): Either<List<ErrorDetail>, Unit>
}
