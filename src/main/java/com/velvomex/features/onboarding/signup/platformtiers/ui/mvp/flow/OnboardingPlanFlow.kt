/*
 * Drives the billing-summary step of onboarding plan signup: it loads an invoice preview, shows it
 * as a billing summary, and finishes the flow once the onboarding location is fetched. Two chained
 * subscriptions set up in onStart carry control forward. A billing-summary completion event
 * subscribes to advisory-agreement completion. That completion triggers the location request,
 * whose success reports CONTENT_HOME to the completion listener. Invoice previews run in a
 * coroutine on the presenter scope, while publisher and location work use Rx disposables released
 * in onDestroy. Failures show an alert whose action retries the same request.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.api.alnozo.model.platformtiers.response.BillingSummary
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.publisher.BillingSummaryPublisher
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder.BillingSummaryViewHolder
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.PlanFlowConfig
import com.velvomex.features.onboarding.signup.platformtiers.domain.PlatformTiersRepository
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.InvoicePreviewMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.InvoicePreview2
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.PlanType
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.SubscriptionPlan
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier2
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTierSelection
import com.velvomex.features.onboarding.signup.platformtiers.model.SevenDayFreeTrialState
import com.velvomex.features.onboarding.signup.platformtiers.publisher.PrimerCompletePublisher
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ActionCallback
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BillingSummaryView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.CompleteStatusListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerContract.CompleteStatus
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlanDetailsView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PresenterBase
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.toMoney
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import com.velvomex.features.onboarding.checkout.billingsummary.model.FrequencyUnit as CheckoutFrequencyUnit

/**
 * Acts as the PlanDetailsView that receives tier-selection status and as the ActionCallback whose
 * action re-requests the invoice preview.
 */
class OnboardingPlanFlow(
    private val onboardingService: OnboardingService,
    private val platformTiersRepository: PlatformTiersRepository,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val datadogEventFactory: DatadogLogger,
    private val advisoryAgreementCompletePublisher: PrimerCompletePublisher,
    private val flowCompleteListener: CompleteStatusListener,
    private val billingPeriodSummaryCompletePublisher: BillingSummaryPublisher,
    private val flowModel: SevenDayFreeTrialState,
    private val subscriptionMapper: InvoicePreviewMapper,
) : PresenterBase(), PlanDetailsView, ActionCallback {
    /**
     * Backs the view property; onStop resets it, so attachView has to be called before view is
     * read again.
     */
    private val delegates = DelegateHolder()
    /**
     * Holds the billing-summary completion subscription made in onStart.
     */
    private var startDisposable: Disposable? = null
    /**
     * Holds the advisory-agreement completion subscription made each time a billing summary
     * completes.
     */
    private var advisoryDisposable: Disposable? = null
    /**
     * Passed back into subscribeWithDefaultProgress on each location request and replaced with the
     * returned disposable.
     */
    private var locationDisposable: Disposable? = null

    /**
     * Only ever set to true, once an Unselected status arrives; every later billing summary then
     * has redesignEnabled set.
     */
    private var tierUnselected = false

    internal var view: BillingSummaryView by LateInitProperty(delegates)

    fun attachView(view: BillingSummaryView) {
        this.view = view
    }

    /**
     * Picks the localized plan title, for example premiumPlanTitle for
     * SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT; the when covers both plan types with no else.
     */
    fun planTypeTitle(plan: SubscriptionPlan): String {
        return when (plan.type) {
            PlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT -> {
                resources.getString(CommonStrings.premiumPlanTitle)
            }

            PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT -> {
                resources.getString(CommonStrings.growthPlanTitle)
            }
        }
    }

    /**
     * Returns the enum constant's name as a fixed literal, which becomes the billing summary's
     * planType.
     */
    fun planTypeKey(plan: SubscriptionPlan): String {
        return when (plan.type) {
            PlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT -> "SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT"
            PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT -> "SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT"
        }
    }

    /**
     * Month gives "monthly" and Year gives "yearly", used as the selectedFrequency label.
     */
    fun frequencyLabel(invoicePreview: InvoicePreview2): String {
        return when (invoicePreview.subscription.billingFrequency) {
            FrequencyUnit.Month -> "monthly"
            FrequencyUnit.Year -> "yearly"
        }
    }

    /**
     * Converts between the domain and checkout FrequencyUnit enums, which share a name, so that
     * the checkout model gets its own type.
     */
    fun toCheckoutFrequencyUnit(frequencyUnit: FrequencyUnit): CheckoutFrequencyUnit {
        return when (frequencyUnit) {
            FrequencyUnit.Month -> CheckoutFrequencyUnit.Month
            FrequencyUnit.Year -> CheckoutFrequencyUnit.Year
        }
    }

    /**
     * The summary argument is not read. Completion only arms the advisory-agreement listener and
     * hides the loading state that onPlanFlowConfig may have shown.
     */
    internal fun onBillingPeriodSummaryComplete(summary: BillingSummary?) {
        advisoryDisposable = advisoryAgreementCompletePublisher.subscribeComplete {
            onAdvisoryAgreementComplete()
        }
        view.hideLoadingState()
    }

    internal fun onAdvisoryAgreementComplete() {
        updateOnboardingLocation()
    }

    /**
     * Shows every error message in one alert; the alert's action reruns requestInvoicePreview.
     */
    fun onInvoicePreviewFailure(errors: List<ErrorDetail>) {
        val alertModel = alertModelFactory.errorAlert(errors.map { it.message }, ::requestInvoicePreview)
        view.showAlert(alertModel)
    }

    fun onInvoicePreviewLoaded(invoicePreview: InvoicePreview2) {
        showInvoicePreview(invoicePreview)
    }

    /**
     * Disposes and clears all three subscriptions so that no publisher callback reaches this
     * presenter after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        startDisposable?.dispose().also { startDisposable = null }
        advisoryDisposable?.dispose().also { advisoryDisposable = null }
        locationDisposable?.dispose().also { locationDisposable = null }
    }

    /**
     * Forwards a directly chosen tier to the view's retirement options.
     */
    fun onPlatformTierSelected(tier: PlatformTier2) {
        view.showRetirementOptions(tier)
    }

    /**
     * A selected tier goes straight to retirement options. Unselected instead marks the redesign
     * and fetches an invoice preview to show the billing summary.
     */
    override fun showPlanDetails(status: PlatformTierSelection) {
        when (status) {
            is PlatformTierSelection.SelectedTier -> {
                view.showRetirementOptions(status.tier)
            }

            PlatformTierSelection.Unselected -> {
                tierUnselected = true
                requestInvoicePreview()
            }
        }
    }

    /**
     * Starts the chain; nothing further happens until the billing-summary publisher emits.
     */
    override fun onStart() {
        startDisposable = billingPeriodSummaryCompletePublisher.subscribe(::onBillingPeriodSummaryComplete)
    }

    /**
     * Logs only the first error's message to Datadog, then shows all messages in an alert that
     * retries updateOnboardingLocation.
     */
    fun onUpdateLocationError(errors: List<ErrorDetail>) {
        datadogEventFactory.logEvent(
            datadogEventFactory.createErrorEvent(
                "onboarding location update failed- ",
                errors.first().message,
            )
        )
        val alertModel = alertModelFactory.errorAlert(errors.map { it.message }, ::updateOnboardingLocation)
        view.showAlert(alertModel)
    }

    /**
     * Right carries the fetched location and Left carries the error list.
     */
    internal fun onUpdateLocationResponse(response: Either<List<ErrorDetail>, OnboardingLocation>) {
        when (response) {
            is Either.Right -> onLocationUpdated(response.value)
            is Either.Left -> onUpdateLocationError(response.value)
        }
    }

    /**
     * The ActionCallback action retries the invoice preview.
     */
    override fun onAction() {
        requestInvoicePreview()
    }

    /**
     * Logs the e-signature completion action, tags RUM with the location and ends the flow at
     * CONTENT_HOME.
     */
    fun onLocationUpdated(onboardingLocation: OnboardingLocation) {
        datadogEventFactory.logAction("advisory_esig_complete", emptyMap())
        datadogEventFactory.addRumAttribute("onboarding_location", onboardingLocation)
        flowCompleteListener.onStatusComplete(CompleteStatus.CONTENT_HOME)
    }

    /**
     * Runs on the presenter's coroutine scope, with the repository call wrapped by the view's
     * executeWithProgress. The result is dispatched on the Either side.
     */
    internal fun requestInvoicePreview() {
        scope.launch {
            val result = view.executeWithProgress {
                platformTiersRepository.getInvoicePreview()
            }
            when (result) {
                is Either.Right -> onInvoicePreviewLoaded(result.value)
                is Either.Left -> onInvoicePreviewFailure(result.value)
            }
        }
    }

    /**
     * Builds the billing summary model. For a yearly growth plan, for example, tierType is the
     * growth title, selectedFrequency is "yearly", the frequency type is
     * CheckoutFrequencyUnit.Year and the due total is the formatted totalPrice.
     */
    fun showInvoicePreview(invoicePreview: InvoicePreview2) {
        val model = BillingSummaryModel(
            layout = BillingSummaryViewHolder.Layouts.MONTH_WAIVER,
            header = resources.getString(CommonStrings.billingSummaryTitle),
            tierType = planTypeTitle(invoicePreview.subscription.plan),
            tierPrice = BillingSummaryModel.TierPrice.PriceWithSavings(
                subscription = subscriptionMapper.map(invoicePreview.subscription),
            ),
            paymentMethod = "",
            dueTotal = moneyUtils.formatMoney(invoicePreview.totals.totalPrice.toMoney()),
            redesignEnabled = tierUnselected,
            selectedFrequency = frequencyLabel(invoicePreview),
            selectedFrequencyType = toCheckoutFrequencyUnit(invoicePreview.subscription.billingFrequency),
            planType = planTypeKey(invoicePreview.subscription.plan),
            sevenDayFreeTrialEnabled = flowModel.isSevenDayFreeTrialEnabled,
        )
        view.showBillingSummary(model)
    }

    /**
     * Stores the trial flag in the shared state before anything is shown, so later billing
     * summaries read it from there.
     */
    fun onPlanFlowConfig(config: PlanFlowConfig) {
        flowModel.isSevenDayFreeTrialEnabled = config.isSevenDayTrialEnabled

        // With the redesign, the frequency picker is shown; otherwise a loading state waits for
        // the billing-summary completion to hide it.
        if (config.tierRedesignEnabled) {
            view.showFrequency(
                SubscriptionTiersModel(
                    isSevenDayTrialEnabled = config.isSevenDayTrialEnabled,
                )
            )
        } else {
            view.showLoadingState()
        }
    }

    /**
     * Gives subscribeWithDefaultProgress the current disposable together with the location single.
     * The result is cast to the Either type that onUpdateLocationResponse expects.
     */
    internal fun updateOnboardingLocation() {
        locationDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = locationDisposable,
            single = onboardingService.getOnboardingLocation(),
            onComplete = { onUpdateLocationResponse(it as Either<List<ErrorDetail>, OnboardingLocation>) },
            view = view,
        )
    }

    /**
     * Only the view delegate is reset here; the subscriptions stay until onDestroy.
     */
    override fun onStop() {
        delegates.reset()
    }
}
