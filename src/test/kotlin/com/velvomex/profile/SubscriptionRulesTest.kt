/*
 * Plain JUnit tests of the settings domain's factories and mappers, run with no Android runtime. A
 * helper builds BillingFrequency options in which only the yearly one carries the shared savings
 * and the discount is optional. The tests check which other option AvailableDiscountFactory offers
 * and at what percentage, and when YearlySavingsFactory returns savings. They also check which
 * DiscountState the UI factory reports, how client subscription statuses map to the app's, and
 * which subscription actions yield a closure date.
 */
package com.velvomex.profile

import com.velvomex.client.customers.model.subscriptions.status.Subscription
import com.velvomex.client.customers.model.subscriptions.status.SubscriptionStatus as ClientSubscriptionStatus
import com.velvomex.client.subscriptionmanagement.model.SubscriptionAction
import com.velvomex.client.subscriptionmanagement.model.SubscriptionActionResponse
import com.velvomex.client.subscriptionmanagement.model.SubscriptionActionsResponse
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.domain.factory.AvailableDiscountFactory
import com.velvomex.features.settings.domain.factory.SubscriptionManagementUiFactory
import com.velvomex.features.settings.domain.factory.YearlySavingsFactory
import com.velvomex.features.settings.domain.mapper.SubscriptionActionsMapper
import com.velvomex.features.settings.domain.mapper.SubscriptionStatusMapper
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.BillingPeriod
import com.velvomex.features.settings.domain.model.BillingSummary
import com.velvomex.features.settings.domain.model.Discount2
import com.velvomex.features.settings.domain.model.DiscountState
import com.velvomex.features.settings.domain.model.Frequency2
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.domain.model.Savings2
import com.velvomex.features.settings.domain.model.SubscriptionManagementData
import com.velvomex.features.settings.domain.model.SubscriptionType
import com.velvomex.features.settings.models.ClosureActionDate
import com.velvomex.features.settings.models.SubscriptionStatus
import com.velvomex.internal.models.Money2
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The rules under the subscription screen: which billing change is offered with what discount or savings, the
 * discount state its analytics report, and how the backend's subscription status and pending closure read.
 */
class SubscriptionRulesTest {
    private val monthly = Frequency2(FrequencyUnit.Month, 1)
    private val yearly = Frequency2(FrequencyUnit.Year, 1)
    /**
     * A savings value shared by every yearly option the helper builds.
     */
    private val savings = Savings2(Money2(12f), "17%")

    /**
     * A null discount gives no Discount2. Savings are attached only when the frequency equals
     * yearly, so monthly options never carry them.
     */
    private fun option(frequency: Frequency2, amount: Float, active: Boolean, discount: Float? = null) =
        BillingFrequency(frequency, Money2(amount), active, discount?.let { Discount2(Money2(it), null) }, savings.takeIf { frequency == yearly })

    @Test
    fun theOtherInactiveOptionIsOfferedWithItsDiscountAndYearlyBillingHasNoSavings() {
        val current = option(monthly, 5f, true)
        val options = listOf(current, option(yearly, 60f, false, discount = 15f))

        // The current option is monthly at 5, and the inactive yearly option costs 60 with a
        // discount of 15. The offer is the yearly one at 15 / 60 = 25 percent.
        val offer = AvailableDiscountFactory().findAvailableDiscount(current, options)!!
        assertEquals(yearly, offer.frequency)
        assertEquals(25, offer.discountPercentage)
        // With no current option there is nothing to compare, so no offer is made.
        assertNull(AvailableDiscountFactory().findAvailableDiscount(null, options))
        // An inactive option without a discount is not offered.
        assertNull(AvailableDiscountFactory().findAvailableDiscount(current, listOf(current, option(yearly, 60f, false))))

        // On monthly billing, the yearly option's savings are returned.
        assertEquals(savings, YearlySavingsFactory().findYearlySavings(current, options))
        // When yearly is the current option, no savings are returned.
        assertNull(YearlySavingsFactory().findYearlySavings(options[1], options))
    }

    @Test
    fun theAnnualDiscountIsAppliedAvailableOrNot() {
        // Builds data with only a current period and, when offered is not null, a 25 percent offer
        // on that frequency, then reads the annual discount state.
        fun state(current: BillingFrequency, offered: Frequency2?) = SubscriptionManagementUiFactory().toSubscriptionManagementUi(
            SubscriptionManagementData(
                BillingSummary("Growth", SubscriptionType.SUBSCRIPTION_TYPE_PLAN_TWO, null, null, BillingPeriod(current, LocalDate.of(2027, 1, 1)), null),
                offered?.let { com.velvomex.features.settings.domain.model.AvailableDiscount(it, Discount2(Money2(15f), null), 25) },
                null, PlatformTierInfo("Growth", false), null, null, null,
            ),
        ).annualDiscountState

        // Current yearly billing that carries its discount reads as Applied even with no offer.
        assertEquals(DiscountState.Applied, state(option(yearly, 60f, true, discount = 15f), null))
        // Monthly billing with a yearly offer reads as Available.
        assertEquals(DiscountState.Available, state(option(monthly, 5f, true), yearly))
        // Yearly billing without a discount reads as NotAvailable.
        assertEquals(DiscountState.NotAvailable, state(option(yearly, 60f, true), null))
    }

    @Test
    fun aPendingCancellationKeepsItsDateAndOnlyAPendingCancelIsAClosure() {
        val date = LocalDate.of(2027, 3, 1)
        // The client's pending-cancellation status keeps its date in the mapped status.
        assertEquals(SubscriptionStatus.PendingCancellation(date), SubscriptionStatusMapper().mapSubscriptionStatus(Subscription(ClientSubscriptionStatus.PENDING_CANCELLATION, date)))
        // Active maps to Active with no date.
        assertEquals(SubscriptionStatus.Active, SubscriptionStatusMapper().mapSubscriptionStatus(Subscription(ClientSubscriptionStatus.ACTIVE, null)))

        // A fixed UTC instant. The expected closure date is its local date-time, so no zone
        // conversion is involved.
        val at = ZonedDateTime.of(2027, 3, 1, 9, 0, 0, 0, ZoneOffset.UTC)
        fun action(kind: SubscriptionAction, state: String) = SubscriptionActionResponse(kind, at, state, null, null)
        val mapper = SubscriptionActionsMapper()
        // Of a done and a pending cancel, the pending one supplies the date.
        assertEquals(
            ClosureActionDate.Date(at.toLocalDateTime()),
            mapper.mapClosureActionDate(SubscriptionActionsResponse(listOf(action(SubscriptionAction.CANCEL, "done"), action(SubscriptionAction.CANCEL, "pending")))),
        )
        // A list with only a done cancel gives no closure date.
        assertNull(mapper.mapClosureActionDate(SubscriptionActionsResponse(listOf(action(SubscriptionAction.CANCEL, "done")))))
    }
}
