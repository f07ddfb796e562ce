package com.velvomex.features.settings.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.datapolicy.cache.onEachFromCache
import com.velvomex.features.settings.domain.SettingsRepository
import com.velvomex.features.settings.domain.mapper.PaymentMethodListMapper
import com.velvomex.features.settings.domain.model.PaymentMethodType
import com.velvomex.features.settings.domain.model.SubscriptionManagementData
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethod
import com.velvomex.features.settings.models.ClosureActionDate
import com.velvomex.features.settings.models.SubscriptionStatus
import com.velvomex.features.settings.ui.mvvm.model.PostCancellationData
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionBanner
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementBillingFrequencyDetail
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementState
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementUiState
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementViewData
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The subscription management screen's state (written: SubscriptionManagementScreen and SubscriptionManagementFragment
 * name it): the plan, its billing frequency and price, the payment method and a banner, from the subscription
 * management data the repository observes; each call to action sends its navigation event. A toast handed to the
 * fragment under "TOAST" (a change of plan or billing frequency just made) shows once and reloads the data first.
 */
class SubscriptionManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SettingsRepository,
    private val alertModelFactory: AlertModelFactory,
    private val paymentMethodListMapper: PaymentMethodListMapper = PaymentMethodListMapper(),
) : ViewModel() {

    private val state = MutableStateFlow(SubscriptionManagementUiState())
    val screenState: StateFlow<SubscriptionManagementUiState> = state

    private var data: SubscriptionManagementData? = null
    private var loading: Job? = null

    init {
        val toast = savedStateHandle.get<SubscriptionManagementToast>("TOAST")
        toast?.let { state.update { s -> s.copy(toast = event(it) { copy(toast = null) }) } }
        load(refresh = toast != null)
    }

    private fun load(refresh: Boolean) {
        loading?.cancel()
        loading = viewModelScope.launch {
            state.update { it.copy(progressModel = ProgressViewModel()) }
            // The refresh waits for the observed data's fetch, so it runs beside the observation, not before it.
            if (refresh) launch { repository.refreshSettings() }
            repository.observeSettings(viewModelScope).onEachFromCache { result ->
                state.update { it.copy(progressModel = null) }
                @Suppress("UNCHECKED_CAST")
                when (result) {
                    is Either.Right -> show(result.value as SubscriptionManagementData)
                    is Either.Left -> state.update {
                        it.copy(alertModel = event(alertModelFactory.errorsRetryAlert(result.value as List<ErrorDetail>, { load(refresh = true) })) { copy(alertModel = null) })
                    }
                }
            }.collect()
        }
    }

    private fun show(data: SubscriptionManagementData) {
        this.data = data
        val summary = data.billingSummary
        val current = summary.currentBillingPeriod.billingFrequency
        val next = summary.nextBillingPeriod?.billingFrequency
        val closure = (data.subscriptionStatus as? SubscriptionStatus.PendingCancellation)?.cancellationDate?.atStartOfDay()
            ?: (data.subscriptionAction as? ClosureActionDate.Date)?.date
        val banner = when {
            closure != null -> SubscriptionBanner.Cancellation(closure)
            next != null && next.frequency != current.frequency ->
                SubscriptionBanner.NextBilling(next.frequency.unit, summary.currentBillingPeriod.endDate.atStartOfDay())
            data.availableDiscount != null -> SubscriptionBanner.Percent(data.availableDiscount.discountPercentage)
            else -> null
        }
        val viewData = SubscriptionManagementViewData(
            subscriptionPlanName = summary.subscriptionPlanName,
            billingFrequencyDetail = SubscriptionManagementBillingFrequencyDetail(
                currentAmount = current.amount,
                frequency = current.frequency,
                isDiscountApplied = current.discount != null,
                autoRenewAmount = next?.amount,
                nextChargeDate = summary.nextChargeDate?.atStartOfDay(),
            ),
            paymentMethod = summary.paymentMethod,
            // The customer's payment methods are fetched only with the preferred payment method experiment on.
            paymentMethodNew = data.paymentMethods?.let { paymentMethodListMapper.mapPaymentMethods(it.filterIsInstance<PaymentMethod>()) },
            banner = banner,
            postCancellationData = data.subscriptionStatus?.let { PostCancellationData(it, null) },
        )
        state.update { it.copy(viewData = viewData) }
    }

    /** The plan: the tiers to change to. */
    fun onYourPlanCtaClick() = state.update { it.copy(navigateToManagePlan = event(Unit) { copy(navigateToManagePlan = null) }) }

    /** The billing frequency and its price: the frequencies to change to. */
    fun onBillingDetailsCtaClick() = state.update { it.copy(navigateToBillingFrequency = event(Unit) { copy(navigateToBillingFrequency = null) }) }

    /** The banner offers a switch of billing frequency. */
    fun onBannerClick() = onBillingDetailsCtaClick()

    /** Cancelling the plan closes the account, for the plan the user is on. */
    fun onCancelCtaClick() {
        val tier = data?.platformTierInfo ?: return
        state.update { it.copy(navigateToCloseAccount = event(tier) { copy(navigateToCloseAccount = null) }) }
    }

    /** The payment method row: a card is changed in the payment method flow, a linked bank offers its edit options. */
    fun onPaymentMethodCtaClick() {
        val type = state.value.viewData?.paymentMethod?.paymentType ?: return onNoPaymentMethodCtaClick()
        if (type == PaymentMethodType.ExternalCreditCard || type == PaymentMethodType.ExternalDebitCard || type == PaymentMethodType.ExternalPrepaidCard) {
            state.update { it.copy(navigateToChangePaymentMethod = event(true) { copy(navigateToChangePaymentMethod = null) }) }
        } else {
            state.update { it.copy(bottomSheet = SubscriptionManagementState.EditBankLinkedPaymentState) }
        }
    }

    /** No payment method yet: the sheet of methods to add. */
    fun onNoPaymentMethodCtaClick() = state.update { it.copy(bottomSheet = SubscriptionManagementState.ChooseNewPaymentSheetState) }

    fun onBottomSheetDismiss() = state.update { it.copy(bottomSheet = null) }

    fun onAddBankLinkClick() = state.update { it.copy(navigateToAddBankLinkPayment = event(Unit) { copy(navigateToAddBankLinkPayment = null) }) }

    fun onAddCardClick() = state.update { it.copy(navigateToAddPlasticPayment = event(Unit) { copy(navigateToAddPlasticPayment = null) }) }

    fun onEditBankLinkClick() = state.update { it.copy(navigateToEditBankLinkPayment = event(Unit) { copy(navigateToEditBankLinkPayment = null) }) }

    /** Support is reached outside the screen; the sheet closes. */
    fun onEmailSupport() = onBottomSheetDismiss()

    fun onCallSupport() = onBottomSheetDismiss()

    fun onVerifyMicroDepositsInCloseClick() = state.update { it.copy(navigateToConfirmMicroDeposits = event(Unit) { copy(navigateToConfirmMicroDeposits = null) }) }

    fun onLinkBankAccountInCloseClick() = state.update { it.copy(navigateToLinkBankInClose = event(Unit) { copy(navigateToLinkBankInClose = null) }) }

    /** Reactivating a plan after a closure: the plans to choose from. */
    fun onReactivatePlanClick() = onYourPlanCtaClick()

    /** An event whose consumption clears it from the state through [clear]. */
    private fun <T> event(value: T, clear: SubscriptionManagementUiState.() -> SubscriptionManagementUiState) =
        ConsumableEvent(value, onEventConsumed = { state.update { it.clear() } })
}
