/*
 * Decides whether the checking gateway is healthy or the customer cannot open an account. getState
 * fetches accounts, process decides whether to also fetch eligibility, combineResponses folds both
 * into a nested Either holding either the first account or an eligibility status, and
 * determineGatewayState maps that to a GatewayState or the errors.
 */
package com.velvomex.features.checking.integration.aggregator

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.configuration.GreenDotEligibility
import com.velvomex.features.checking.integration.model.Eligibility
import com.velvomex.features.checking.integration.model.EligibilityStatus
import com.velvomex.features.checking.integration.model.response.GetAccountsResponse
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single

class AccountGatewayAggregator(private val checkingService: CheckingService) {

    fun getState(): Single<Either<List<ErrorDetail>, GatewayState>> {
        // Either.map wraps only a successful payload in GetAccountsResponse; an error list passes
        // through unchanged.
        return checkingService.getAccounts().flatMap { process(it.map(::GetAccountsResponse)) }
    }

    /**
     * No account (a customer who has not opened checking yet) is not an eligible first account.
     */
    private fun isFirstAccountEligible(response: GetAccountsResponse): Boolean {
        return GreenDotEligibility.INSTANCE.isEligible(
            response.accounts.firstOrNull()
        )
    }

    fun combineResponses(accountsResponse: Either<List<ErrorDetail>, GetAccountsResponse>, eligibilityResponse: Either<List<ErrorDetail>, EligibilityStatus>?): Either<List<ErrorDetail>, GatewayState> {
        // The left side holds the first account, the right side the eligibility status
        val aggregatedResponse: Either<List<ErrorDetail>, Either<Any?, EligibilityStatus>> = when {
            // Branches are tried in order. This one and the third give the same value; the third
            // also covers a successful eligibility call when the first account fails this rule.
            accountsResponse.isRight() && isFirstAccountEligible(accountsResponse.orNull()!!) && eligibilityResponse != null && eligibilityResponse.isRight() ->
                ErrorResults.wrapValue(eligibilityResponse.orNull()!!.right())
            // Reached when no eligibility call was made: the first account, possibly null, goes on
            // the inner left, which determineGatewayState reports as HEALTHY.
            accountsResponse.isRight() && accountsResponse.orNull() != null && eligibilityResponse == null ->
                ErrorResults.wrapValue(
                    accountsResponse.orNull()!!.accounts.firstOrNull().left()
                )
            // Anything else, such as a failed accounts call or a failed eligibility call, falls to
            // the else branch, which concatenates the error lists of the sides that failed.
            accountsResponse.isRight() && eligibilityResponse != null && eligibilityResponse.isRight() ->
                ErrorResults.wrapValue(eligibilityResponse.orNull()!!.right())
            else -> ErrorResults.fromErrors(listOf(accountsResponse.swap().orNull(), eligibilityResponse?.swap()?.orNull()).filterNotNull().flatten())

        }
        return determineGatewayState(aggregatedResponse)
    }


    /**
     * Inner left means no eligibility check was needed and gives HEALTHY; inner right maps the
     * status; an outer failure returns its error list.
     */
    private fun determineGatewayState(accountsResponse: Either<List<ErrorDetail>, Either<*, EligibilityStatus>>): Either<List<ErrorDetail>, GatewayState> {
        val innerResponse = accountsResponse.orNull()
        return when {
            accountsResponse.isRight() && innerResponse!!.isLeft() -> GatewayState.HEALTHY.right()
            // The when is exhaustive over EligibilityStatus, so a new status value fails to
            // compile until it is mapped here.
            accountsResponse.isRight() && innerResponse!!.isRight() -> when (innerResponse.orNull()!!) {
                EligibilityStatus.ELIGIBLE -> GatewayState.HEALTHY
                EligibilityStatus.NOT_ELIGIBLE -> GatewayState.NOT_ELIGIBLE_FOR_ACCOUNT_CREATION
            }.right()
            else -> listOfNotNull(accountsResponse.swap().orNull()).flatten().left()
        }
    }

    enum class GatewayState {
        HEALTHY,
        NOT_ELIGIBLE_FOR_ACCOUNT_CREATION
    }

    /**
     * Fetches eligibility only when the account list is empty or the first account passes the
     * eligibility rule; otherwise, or after a failed accounts call, it combines at once with a
     * null eligibility result.
     */
    internal fun process(accountsResponse: Either<List<ErrorDetail>, GetAccountsResponse>): Single<Either<List<ErrorDetail>, GatewayState>> {
        return when (accountsResponse) {
            is Either.Right -> {
                val response = accountsResponse.value
                when {
                    response.accounts.isEmpty() -> {
                        //If the user has no account, query eligibility api to determine if the user is unable to create one or just has not created one yet
                        checkingService.getEligibilityStatus()
                            .map { combineResponses(accountsResponse, it.map(Eligibility::status)) }
                    }
                    isFirstAccountEligible(response) -> checkingService.getEligibilityStatus()
                        .map { combineResponses(accountsResponse, it.map(Eligibility::status)) }
                    else -> Single.just(combineResponses(accountsResponse, null))
                }
            }
            is Either.Left -> {
                val errors = accountsResponse.value
                // With a null eligibility result and a failed accounts call, combineResponses ends
                // in its error branch and returns these errors.
                Single.just(combineResponses(accountsResponse, null))
            }
        }
    }

}
