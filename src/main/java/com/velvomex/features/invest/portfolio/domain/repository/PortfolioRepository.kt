package com.velvomex.features.invest.portfolio.domain.repository

import arrow.core.Either
import com.velvomex.internal.models.StashAccountType
import com.velvomex.internal.models.StashAccountId2

/**
 * Each method suspends; the portfolio and its strategy come back as the adapters build them, the account's cards as
 * the monolith's result.
 */
interface PortfolioRepository {
    suspend fun fetchPortfolio(stashAccountId: StashAccountId2): Either<*, *>

    suspend fun fetchPortfolioByAccountType(stashAccountId: StashAccountId2, stashAccountType: StashAccountType): Either<*, *>

    suspend fun fetchPortfolioSummary(stashAccountId: StashAccountId2): Either<*, *>
}
