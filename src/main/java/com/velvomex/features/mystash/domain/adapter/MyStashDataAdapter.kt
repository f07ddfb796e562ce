/*
 * Merges the accounts overview result and the eligible accounts result into one MyStashData
 * result. combineResults picks the case and passes the unwrapped responses to mapToResult, which
 * hands them to the mapper. A failed eligible accounts call still yields data.
 */
package com.velvomex.features.mystash.domain.adapter

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.client.customers.model.subscriptions.eligibleaccounts.EligibleAccountsResponse
import com.velvomex.client.experiences.model.accounts.AccountsOverviewResponse
import com.velvomex.features.mystash.domain.integration.mapper.AccountsOverviewMapper
import com.velvomex.features.mystash.domain.model.MyStashData
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue

internal class MyStashDataAdapter(
    private val inAppErrorFactory: InAppErrorFactory,
    private val myStashDataMapper: AccountsOverviewMapper,
) {
    fun mapToResult(
        accountsOverviewResponse: AccountsOverviewResponse,
        response: EligibleAccountsResponse?,
    ): Either<List<ErrorDetail>, MyStashData> {

        val eligibleAccounts = response?.eligibleAccounts?.accounts
        val mappedAccountsOverview = myStashDataMapper.toAccountsOverview(
            accountsResponse = accountsOverviewResponse,
            eligibleAccounts = eligibleAccounts,
        )
        return wrapValue(mappedAccountsOverview)
    }

    /**
     * Left values are never inspected, so an accounts failure becomes a one-element list holding
     * an error from the factory.
     */
    private fun errorResult() = listOf(inAppErrorFactory.createErrorWithCode()).fromErrors()

    fun combineResults(
        accountsResult: Either<Any, AccountsOverviewResponse?>,
        eligibleAccountsResult: Either<Any, EligibleAccountsResponse?>,
    ): Either<List<ErrorDetail>, MyStashData> {
        return when {
            // When both calls succeed, the eligible account list from the second response goes to
            // the mapper along with the overview.
            accountsResult.isRight() && eligibleAccountsResult.isRight() -> mapToResult(
                accountsResult.orNull()!!,
                eligibleAccountsResult.orNull()!!
            )

            // When only the eligible accounts call failed, data is still built, and the mapper
            // gets null for the eligible accounts.
            accountsResult.isRight() -> mapToResult(accountsResult.orNull()!!, null)

            else -> errorResult()
        }
    }
}
