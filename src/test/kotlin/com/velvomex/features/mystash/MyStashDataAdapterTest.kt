/*
 * Builds a real MyStashDataAdapter over its full mapper chain and feeds combineResults two
 * results: a fixed accounts overview, and an options call that either failed or returned null. The
 * overview passes through AccountsOverviewMapper, which hands accounts to the active and eligible
 * mappers and the total to ExperienceMoneyMapper, ending in one MyStashData. The test checks which
 * accounts survive, what a failed options call leaves unset, and that a failed overview call turns
 * the whole result into an error.
 */
package com.velvomex.features.mystash

import arrow.core.Either
import com.velvomex.app.HostRunner
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.client.experiences.model.ExperiencesFailure
import com.velvomex.client.experiences.model.accounts.Account
import com.velvomex.client.experiences.model.accounts.AccountId
import com.velvomex.client.experiences.model.accounts.AccountType
import com.velvomex.client.experiences.model.accounts.AccountsOverviewResponse
import com.velvomex.coremodels.model.Money
import com.velvomex.features.mystash.domain.adapter.MyStashDataAdapter
import com.velvomex.features.mystash.domain.integration.mapper.AccountIdMapper
import com.velvomex.features.mystash.domain.integration.mapper.AccountsOverviewMapper
import com.velvomex.features.mystash.domain.integration.mapper.ActiveAccountTypeMapper
import com.velvomex.features.mystash.domain.integration.mapper.ActiveAccountsMapper
import com.velvomex.features.mystash.domain.integration.mapper.EligibleAccountTypeMapper
import com.velvomex.features.mystash.domain.integration.mapper.EligibleAccountsMapper
import com.velvomex.features.mystash.domain.integration.mapper.EligibleSubscriptionPlanTypeMapper
import com.velvomex.features.mystash.domain.integration.mapper.ExperienceMoneyMapper
import com.velvomex.features.mystash.domain.integration.mapper.MoneyMapper
import com.velvomex.features.mystash.domain.model.MyStashData
import java.util.Currency
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The rules the my-stash tab's data rests on: which accounts it keeps, and what a failed call leaves. */
@RunWith(HostRunner::class)
class MyStashDataAdapterTest {
    /**
     * Built on first use, inside the test, from the application's resources that the runner
     * provides.
     */
    private val adapter by lazy {
        MyStashDataAdapter(
            InAppErrorFactory(RuntimeEnvironment.getApplication().resources),
            AccountsOverviewMapper(
                ActiveAccountsMapper(AccountIdMapper(), ActiveAccountTypeMapper(), MoneyMapper()),
                EligibleAccountsMapper(EligibleAccountTypeMapper(), EligibleSubscriptionPlanTypeMapper()),
                ExperienceMoneyMapper(),
            ),
        )
    }

    /**
     * Each account gets a fresh random id and the same balance of 10, so only the type and the
     * title tell them apart.
     */
    private fun account(type: AccountType, title: String) =
        Account(AccountId(UUID.randomUUID()), type, title, Money(10f), null, "50", null)

    private val usd = Currency.getInstance("USD")

    /**
     * Three accounts in a fixed order, one of unspecified type, and a total given as the string
     * "20.50" in USD.
     */
    private val overview = AccountsOverviewResponse(
        accounts = listOf(
            account(AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE, "Personal"),
            account(AccountType.ACCOUNT_TYPE_UNSPECIFIED, "Unknown"),
            account(AccountType.ACCOUNT_TYPE_BANK_DDA, "Bank"),
        ),
        userHasFunded = null,
        totalValue = com.velvomex.client.experiences.model.Money(usd, "20.50"),
        totalMoneyEarned = null,
    )

    @Test
    fun aFailedOptionsCallKeepsTheAccountsAndAFailedOverviewCallIsAnError() {
        // The cast to Either.Right throws if the adapter returns an error, so it also checks that
        // a failed options call does not fail the whole result.
        val data = (adapter.combineResults(Either.Right(overview), Either.Left(ExperiencesFailure(RuntimeException()))) as Either.Right<MyStashData>).value
        // The unspecified-type account is dropped, and the other two keep their input order.
        assertEquals(listOf("Personal", "Bank"), data.activeAccounts.map { it.title })
        // With the options call failed, there are no eligible accounts at all, not an empty list.
        assertNull(data.eligibleAccounts)
        assertTrue(data.stashBankActivated)
        // The string "20.50" arrives as the float 20.5.
        assertEquals(20.5f, data.totalValue.value)
        // A null userHasFunded is read as not funded.
        assertEquals(false, data.isFunded)

        // A failed overview call gives one generic error, whatever the options call gave.
        val result = adapter.combineResults(Either.Left(ExperiencesFailure(RuntimeException())), Either.Right(null))
        // The error list holds exactly one entry.
        assertEquals(1, (result as Either.Left).value.size)
    }
}
