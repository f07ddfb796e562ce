/*
 * Runs SubscriptionManagementViewModel and RefundPolicyViewModel on Robolectric's main looper,
 * with hand-made repositories in place of real ones. The settings repository gives every model the
 * same replaying shared flow. So a test emits a load result, idles the main looper and then reads
 * screenState, and refreshSettings only counts its calls, so retries and reloads can be counted. A
 * builder assembles SubscriptionManagementData around a current monthly plan, with an optional
 * queued frequency, a status, a discount offer and payment methods. The refund-policy test feeds a
 * queue of answers and presses alert buttons to walk through retry, continue and cancel.
 */
package com.velvomex.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.domain.SettingsRepository
import com.velvomex.features.settings.domain.model.AvailableDiscount
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.BillingPeriod
import com.velvomex.features.settings.domain.model.BillingSummary
import com.velvomex.features.settings.domain.model.Discount2
import com.velvomex.features.settings.domain.model.Frequency2
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.domain.model.SubscriptionManagementData
import com.velvomex.features.settings.domain.model.SubscriptionType
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethod
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethodType
import com.velvomex.features.settings.models.SubscriptionStatus
import com.velvomex.features.settings.ui.mvvm.model.PaymentAlert
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodState
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionBanner
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicySection2
import com.velvomex.features.subscription.refundpolicy.domain.repository.RefundPolicyRepository
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel.RefundPolicyViewModel
import com.velvomex.features.subscription.refundpolicy.analytics.RefundPolicyAnalyticsEvents
import com.velvomex.internal.models.Money2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The subscription management model: which of the customer's payment methods shows (the preferred one, else a card
 * first) with its alert; which banner the plan's state puts over the screen (a pending cancellation
 * before a queued change of billing frequency before an offered discount), and the error path: a failed load offers a
 * retry that reloads, and a change just made (a toast handed to the screen) shows once over freshly loaded data; the
 * refund policy shown before a change: a failed load is retried or, cancelled, fails the change; continuing confirms it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionManagementModelTest {
    /**
     * replay = 1 keeps the latest result for a model that starts collecting after it was emitted,
     * and each emit replaces the one before.
     */
    private val results = MutableSharedFlow<Either<*, *>>(replay = 1)
    /**
     * Counts refreshSettings calls; a failed load's retry and a model built with a TOAST entry
     * each add one.
     */
    private var refreshes = 0

    /**
     * Only refreshSettings and observeSettings are expected. The others throw through error, so
     * the test fails if the model reaches for them. observeSettings ignores its scope, so every
     * model built in one test shares the same results.
     */
    private val repository = object : SettingsRepository {
        override suspend fun refreshSettings() {
            refreshes++
        }
        override suspend fun fetchCurrentSettings() = error("not called")
        override suspend fun updateTier(platformTier: PlatformTier) = error("not called")
        override fun observeSettings(scope: CoroutineScope) = results
    }

    /**
     * monthly is the current, active option at 3; yearly is inactive at 30, ten times the month.
     */
    private val monthly = BillingFrequency(Frequency2(FrequencyUnit.Month, 1), Money2(3f), true, null, null)
    private val yearly = BillingFrequency(Frequency2(FrequencyUnit.Year, 1), Money2(30f), false, null, null)
    /**
     * periodEnd is the summary's end date and the date of both billing periods, so it is also the
     * date the NextBilling banner should carry.
     */
    private val periodEnd = LocalDate.of(2027, 2, 1)

    /**
     * next = null means no queued frequency change. discount = true offers yearly billing at 17
     * percent, and methods is null unless given.
     */
    private fun data(next: BillingFrequency?, status: SubscriptionStatus?, discount: Boolean, methods: List<PaymentMethod>? = null) = SubscriptionManagementData(
        BillingSummary("Growth", SubscriptionType.SUBSCRIPTION_TYPE_PLAN_TWO, null, periodEnd, BillingPeriod(monthly, periodEnd), next?.let { BillingPeriod(it, periodEnd) }),
        if (discount) AvailableDiscount(yearly.frequency, Discount2(Money2(6f), null), 17) else null,
        null, PlatformTierInfo("Growth", false), methods, null, status,
    )

    /**
     * A fresh SavedStateHandle by default; one holding a TOAST entry builds a model that has just
     * made a change.
     */
    private fun model(handle: SavedStateHandle = SavedStateHandle()) = SubscriptionManagementViewModel(handle, repository, AlertModelFactory())

    /**
     * The looper is idled so the collection and the state update run before viewData is read. The
     * result is null when no viewData exists, as after a failed load.
     */
    private fun show(model: SubscriptionManagementViewModel, result: Either<*, *>): SubscriptionBanner? {
        results.tryEmit(result)
        shadowOf(Looper.getMainLooper()).idle()
        return model.screenState.value.viewData?.banner
    }

    @Test
    fun aPendingCancellationComesBeforeAQueuedFrequencyChangeBeforeAnOfferedDiscount() {
        // One model gets every case, and each emit replaces the previous state, so the precedence
        // is checked by removing the winning condition one case at a time.
        val model = model()
        val cancelling = SubscriptionStatus.PendingCancellation(LocalDate.of(2027, 3, 1))
        // Pending cancellation beats both a queued yearly change and a discount offer. The banner
        // carries the cancellation day at its start of day.
        assertEquals(SubscriptionBanner.Cancellation(LocalDate.of(2027, 3, 1).atStartOfDay()), show(model, Either.Right(data(yearly, cancelling, true))))
        // With the status active, the queued yearly period wins over the offer and gives the next
        // billing in years at periodEnd.
        assertEquals(SubscriptionBanner.NextBilling(FrequencyUnit.Year, periodEnd.atStartOfDay()), show(model, Either.Right(data(yearly, SubscriptionStatus.Active, true))))
        // A next period on the current monthly frequency gives no NextBilling banner, so the
        // offer's 17 percent shows.
        assertEquals(SubscriptionBanner.Percent(17), show(model, Either.Right(data(monthly, SubscriptionStatus.Active, true))))
        assertNull(show(model, Either.Right(data(monthly, SubscriptionStatus.Active, false))))
        // autoRenewAmount is the current monthly option's price, 3.
        assertEquals(Money2(3f), model.screenState.value.viewData!!.billingFrequencyDetail.autoRenewAmount)
    }

    @Test
    fun theCustomersPaymentMethodsShowThePreferredOneElseACardFirst() {
        val model = model()
        // Loads data with exactly the given methods and returns the payment-method state that the
        // screen shows.
        fun shown(vararg methods: PaymentMethod): PaymentMethodState? {
            show(model, Either.Right(data(monthly, SubscriptionStatus.Active, false, methods.toList())))
            return model.screenState.value.viewData!!.paymentMethodNew
        }
        val bank = PaymentMethod(PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK, "Bank", "1111", false, true, null)
        val card = PaymentMethod(PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD, "Card", "2222", false, false, null)
        // An empty list, not null, gives MissingPaymentMethod.
        assertEquals(PaymentMethodState.MissingPaymentMethod, shown())
        // With no preferred method, the card is shown even though the bank comes first in the
        // list, and it has no alert.
        assertEquals(PaymentMethodState.PaymentMethod("Card", "2222", PaymentAlert.None), shown(bank, card))
        val preferred = bank.copy(isPreferred = true, actionRequiredReason = "Verify your bank")
        // The preferred bank is shown even though the card comes first, and its
        // actionRequiredReason becomes a text alert.
        assertEquals(PaymentMethodState.PaymentMethod("Bank", "1111", PaymentAlert.Text("Verify your bank")), shown(card, preferred))
    }

    @Test
    fun aFailedLoadOffersARetryAndAChangeJustMadeShowsOnceOverFreshData() {
        val model = model()
        // A Left with an error list leaves viewData null and raises an alert instead.
        show(model, Either.Left(listOf(ErrorDetail(500, "The subscription could not be loaded."))))
        assertNull(model.screenState.value.viewData)
        val alert = model.screenState.value.alertModel!!
        // The alert's positive button is the retry. After idling, refreshes is 1, which also shows
        // that building the first model did not refresh.
        alert.value.positive!!.onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refreshes)
        assertNotNull(show(model, Either.Right(data(yearly, SubscriptionStatus.Active, false))))

        // A TOAST entry makes the new model refresh as it is created, so the count becomes 2. The
        // replayed last result gives it loaded data to show the toast over.
        val changed = model(SavedStateHandle(mapOf("TOAST" to SubscriptionManagementToast.SubscriptionTierChanged)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, refreshes)
        val toast = changed.screenState.value.toast!!
        assertEquals(SubscriptionManagementToast.SubscriptionTierChanged, toast.value)
        // After the toast is consumed the state holds no toast, so it shows only once.
        toast.onEventConsumed()
        assertNull(changed.screenState.value.toast)
    }

    @Test
    fun theRefundPolicyIsRetriedAfterAFailedLoadAndLeavingItEndsTheChange() {
        // The answers queue holds a failure, then a one-section policy, then a failure. Each load
        // takes the first, so a fourth load would make removeFirst throw.
        val answers = ArrayDeque<Either<List<ErrorDetail>, RefundPolicy2>>()
        answers += Either.Left(listOf(ErrorDetail(500, "Try again")))
        answers += Either.Right(RefundPolicy2("Refund policy", listOf(RefundPolicySection2("Changing your plan", "Not refunded."))))
        answers += Either.Left(listOf(ErrorDetail(500, "Try again")))
        val policies = object : RefundPolicyRepository {
            override suspend fun loadRefundPolicy() = answers.removeFirst()
        }
        // The reason entry marks the refund policy as shown before a subscription change.
        val handle = SavedStateHandle(mapOf("REFUND_POLICY_REASON" to RefundPolicyFlowConfig.RefundPolicyReasonType.SUBSCRIPTION_CHANGE))
        val model = RefundPolicyViewModel(handle, mock(), AlertModelFactory(), policies, RefundPolicyAnalyticsEvents(), mock())
        // A collector on the main dispatcher keeps the UI state flow collected until the scope is
        // cancelled at the end; state is read through value after each idle.
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        screen.launch { model.getUiStateFlow().collect {} }
        // The first load uses the first answer, a failure, so an alert is waiting.
        shadowOf(Looper.getMainLooper()).idle()

        // The positive button retries, and the second answer loads the policy with its single
        // section.
        model.getUiStateFlow().value.alertModel!!.value.positive!!.onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Changing your plan", model.getUiStateFlow().value.refundPolicy!!.sections.single().title)
        // Closing a loaded policy completes the flow with Success.
        model.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RefundPolicyResult.Success, model.getUiStateFlow().value.refundPolicyComplete!!.value)

        // getData loads again and gets the third answer, a failure. The alert's negative button
        // then completes the flow with Failure.
        model.getData()
        shadowOf(Looper.getMainLooper()).idle()
        model.getUiStateFlow().value.alertModel!!.value.negative!!.onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RefundPolicyResult.Failure, model.getUiStateFlow().value.refundPolicyComplete!!.value)
        screen.cancel()
    }
}
