package com.velvomex.features.invest.signup.smart.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.signup.smart.domain.models.Company2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier

/**
 * Repository boundary for the Smart Invest signup flow (SmartSignupRepository.java re-expressed in Kotlin for its
 * suspend functions, under the names its callers use).
 */
interface SmartSignupRepository {

    /** Fetches the signup configuration: the customer's portfolio strategy. */
    suspend fun fetchConfig(): Either<List<ErrorDetail>, PortfolioStrategy2>

    /**
     * Submit the smart signup.
     *
     * @param securityId Robo security identifier.
     * @param initialAmount Initial amount.
     */
    suspend fun submitSignup(securityId: CardUuid2, initialAmount: Int?): Either<List<ErrorDetail>, List<Company2>?>

    /** Fetches eligibility: the customer's active platform tier. */
    suspend fun fetchEligibility(): Either<List<*>, PlatformTier?>
}
