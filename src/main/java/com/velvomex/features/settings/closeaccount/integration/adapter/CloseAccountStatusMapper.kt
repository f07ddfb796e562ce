/*
 * Combines an IRA full-distribution eligibility result and a portfolio response into either an
 * IraCloseAccountStatus or a list of StashErrors. resolveStatus picks the path. Successful
 * combinations go to buildStatus, which wraps the status as the success side. Every other case
 * goes to mapEligibility, which turns the eligibility error, or its absence, into the error side.
 */
package com.velvomex.features.settings.closeaccount.integration.adapter

import arrow.core.Either
import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.api.alnozo.model.PortfolioResponse
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.client.monolith.account.model.IraFullDistributionEligibilityResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.features.settings.closeaccount.model.IraCloseAccountStatus
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.StashError
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue

/**
 * Maps raw monolith retire responses into the feature's Arrow [Either] result shapes.
 */
internal class CloseAccountStatusMapper(
    private val inAppErrorFactory: InAppErrorFactory,
    private val errorMapper: MonolithErrorMapper,
) {

    /** Builds an [IraCloseAccountStatus] from eligibility + portfolio, defaulting the balance to 0. */
    fun buildStatus(
        isEligible: Boolean,
        portfolioResponse: Portfolio?,
        accountId: StashAccountId,
        accountType: StashAccountType,
    ): Either<List<StashError>, IraCloseAccountStatus> {
        // A null portfolio or a missing portfolioValue gives 0f, so an ineligible account whose
        // portfolio failed still reports a numeric balance.
        val portfolioValue = portfolioResponse?.portfolioValue?.rawValueAsFloat ?: 0f
        return IraCloseAccountStatus(
            accountId = accountId,
            type = accountType,
            isDistributionEligible = isEligible,
            accountBalance = portfolioValue,
        ).wrapValue()
    }

    fun resolveStatus(
        iraFullDistributionEligibilityResponse: Either<MonolithError, IraFullDistributionEligibilityResponse>,
        portfolioResponse: PortfolioResponse,
        accountId: StashAccountId,
        accountType: StashAccountType,
    ): Either<List<StashError>, IraCloseAccountStatus> {
        // Ineligible accounts still get a status (zero balance if the portfolio failed);
        // eligible ones need the portfolio, otherwise the result is mapped to errors.
        val (isEligible, portfolio) = if (
            iraFullDistributionEligibilityResponse is Either.Right &&
            !iraFullDistributionEligibilityResponse.value.isEligible
        ) {
            // Example: Right(isEligible=false) with a failed portfolio gives isEligible=false and
            // a null portfolio, so buildStatus reports a balance of 0f.
            false to if (portfolioResponse.hasError()) null else portfolioResponse.portfolio
        } else {
            // Reached for a Left eligibility result or an eligible Right. Only the second, paired
            // with a portfolio that has no error, produces a status.
            if (iraFullDistributionEligibilityResponse is Either.Right && !portfolioResponse.hasError()) {
                iraFullDistributionEligibilityResponse.value.isEligible to portfolioResponse.portfolio
            } else {
                // A Left returns its mapped monolith error. An eligible Right with a failed
                // portfolio has no monolith error to extract, so it yields a single generic
                // unknown error, not the portfolio's own error.
                return mapEligibility(iraFullDistributionEligibilityResponse)
            }
        }
        // The portfolio passed here is null only for an ineligible account with a failed
        // portfolio, or when portfolioResponse.portfolio is itself null.
        return buildStatus(
            isEligible = isEligible,
            portfolioResponse = portfolio,
            accountId = accountId,
            accountType = accountType,
        )
    }

    /** Maps a monolith error through [MonolithErrorMapper]; without one, a generic in-app error is used. */
    fun mapEligibility(
        iraFullDistributionEligibilityResponse:
            Either<MonolithError, IraFullDistributionEligibilityResponse>,
    ): Either<List<StashError>, IraCloseAccountStatus> {
        // swap moves a Left error to the right side, so getOrNull returns it. A Right input yields
        // null and falls through to the unknown error.
        val error = iraFullDistributionEligibilityResponse.swap().getOrNull()
        return (
            if (error != null) errorMapper.mapErrors(error) else listOf(inAppErrorFactory.createUnknownError())
        ).fromErrors()
    }
}
