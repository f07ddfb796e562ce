package com.velvomex.features.onboarding.checkout.investmentselection.domain.repository

import arrow.core.Either
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security2
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Repository for loading investment selection data (the Kotlin form of the compiled
 * InvestmentSelectionRepository.java, whose suspend member its Kotlin caller can't call typed).
 */
interface InvestmentSelectionRepository {
    suspend fun load(): Either<List<ErrorDetail>, List<Security2>>
}
