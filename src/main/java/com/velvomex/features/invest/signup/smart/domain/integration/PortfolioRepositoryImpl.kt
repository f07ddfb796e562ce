package com.velvomex.features.invest.signup.smart.domain.integration

import arrow.core.Either
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.PortfolioStrategyResponse
import com.velvomex.client.brokerage.model.card.CardTopCompaniesResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.signup.smart.domain.mapper.UserIdMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.CardUuidMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.CompanyMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.DomainErrorMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategyMapper
import com.velvomex.features.invest.signup.smart.domain.models.Company2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2
import com.velvomex.features.invest.signup.smart.domain.repository.SmartSignupRepository
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.failure
import com.velvomex.repo.shared.success
import kotlinx.coroutines.rx2.await

/**
 * Implementation of the [SmartSignupRepository] interface for fetching portfolio data.
 * @param client A client for accessing the brokerage API.
 * @param platformTiersService A service for retrieving platform tier information.
 * @param userIdMapper A mapper for converting between user IDs and client user ID representations.
 * @param cardUuidMapper A mapper for converting between card UUIDs and client card UUID representations.
 * @param companyMapper A mapper for converting between company objects and client company representations.
 */
internal class PortfolioRepositoryImpl(
    private val client: BrokerageClient,
    private val platformTiersService: PlatformTiersService,
    private val userIdMapper: UserIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val companyMapper: CompanyMapper,
    private val userManager: UserManager,
    private val portfolioStrategyMapper: PortfolioStrategyMapper,
    private val domainErrorMapper: DomainErrorMapper
): SmartSignupRepository {
    /**
     * Fetches the portfolio strategy of the current user.
     * @return A [Either] holding the mapped [PortfolioStrategy2] on success, or the mapped [ErrorDetail] list on failure.
     */
    override suspend fun fetchConfig(): Either<List<ErrorDetail>, PortfolioStrategy2> {
        // The user ID is resolved before the request is built, so whatever requireUser does when
        // no user is present happens before any brokerage call is made.
        val userId = userIdMapper.mapToUserId(userManager.requireUser().userId)
        // Either is sealed, so the Right and Left branches cover every response. Client errors
        // come back as a failure value rather than being thrown.
        return when (val response = client.requestPortfolioStrategy(userId)) {
            is Either.Right -> {
                // Only the portfolioStrategy field of the response is kept; it is mapped whole,
                // including its securities and asset classes.
                success(portfolioStrategyMapper.mapToPortfolioStrategyModel((response.value as PortfolioStrategyResponse).portfolioStrategy))
            }
            is Either.Left -> failure(domainErrorMapper.mapErrors(response.value))
        }
    }

    /**
     * Fetches the top companies of a card.
     * @param securityId The ID of the card.
     * @param limit The maximum number of companies to request (optional).
     * @return A [Either] holding the mapped [Company2] list (or null when the response has none) on success,
     * or the mapped [ErrorDetail] list on failure.
     */
    override suspend fun submitSignup(securityId: CardUuid2, limit: Int?): Either<List<ErrorDetail>, List<Company2>?> {
        // The domain security ID is wrapped into the brokerage card UUID with its id unchanged.
        // The limit is forwarded as given, including null.
        val brokerageCardUuid = cardUuidMapper.mapToCardUuid(securityId)
        return when (val response = client.requestCardTopCompanies(brokerageCardUuid, limit)) {
            is Either.Right -> {
                // A null topCompanies list yields success(null), not an empty list, so callers can
                // tell "none returned" from "zero companies". The order of companies is kept.
                success((response.value as CardTopCompaniesResponse).topCompanies?.map { companyMapper.mapToCompanyModel(it) })
            }
            is Either.Left -> failure(domainErrorMapper.mapErrors(response.value))
        }
    }

    /**
     * Fetches the active platform tier of the user.
     * @return The active platform tier.
     */
    override suspend fun fetchEligibility() = platformTiersService.getActivePlatformTier().await()
}
