/*
 * Drives the annual-subscription offer screen. onStart sets the toolbar and asks the aggregator
 * for billing periods, waived tiers and the active tier, then fills the view with either the
 * waiver layout or the default layout. Each button resolves to a monthly or annual choice,
 * depending on whether the active tier is waived, and that choice is sent through
 * platformTiersService.updateBillingPeriod. A successful update hands control to completeListener;
 * a failed initial load shows a retry alert, and a failed update shows a plain error alert. Only
 * the success handler writes the lateinit fields, so button and disclosure handlers rely on the
 * load having succeeded first.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriod
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodUnit
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.onboarding.checkout.main.R
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CompleteListener
import com.velvomex.features.onboarding.checkout.main.util.AnnualSubscriptionValuePropAggregator
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropPresenter
import com.velvomex.internal.models.StashResult
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AnnualSubscriptionEventFactory
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.utils.Money
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import io.reactivex.disposables.Disposable

/**
 * Implements ValuePropPresenter and holds the view through a ViewStore, so onDestroy can drop it.
 */
class AnnualSubscriptionValuePropPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val mixpanelLogger: MixpanelLogger,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val moneyUtils: MoneyUtils,
    private val resources: Resources,
    private val annualSubscriptionValuePropAggregator: AnnualSubscriptionValuePropAggregator,
    private val spanUtils: SpanUtils,
    private val completeListener: CompleteListener,
    private val eventFactory: AnnualSubscriptionEventFactory,
) : ValuePropPresenter {

    /**
     * Holds the load or update request in flight. Each executeRequest call receives the previous
     * value, its result replaces it, and onStop disposes and clears it.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Set together with waivedTiers and activePlatformTierType in
     * onAnnualSubscriptionValuePropSuccess. Reading any of the three earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingPeriods: List<BillingPeriod>
    lateinit var waivedTiers: List<PlatformTierType>
    lateinit var activePlatformTierType: PlatformTierType

    private val lifecycleController: ViewStore<ValuePropContract.View> = ViewStore()
    private val viewDelegate = ViewDelegate<ValuePropContract.View>(lifecycleController)
    /**
     * Delegated to viewDelegate, which reads and writes through lifecycleController.
     */
    internal var view by viewDelegate

    internal fun requestAnnualSubscriptionValueProp() {
        requestDisposable = viewUtils.executeRequest(
            requestDisposable,
            annualSubscriptionValuePropAggregator.getAnnualSubscriptionValueProp(),
            ::onGetAnnualSubscriptionValuePropResponse,
            view,
        )
    }

    override fun onDestroy() {
        // Clearing the store releases the attached view. Requests are disposed separately, in
        // onStop.
        lifecycleController.clear()
    }

    fun setupDefaultScreen(price: Money) {
        view.setImage(ThemeAssets.defaultScreenImage)
        view.setTitle(resources.getString(R.string.annual_subscription_title))
        view.setDescription(resources.getString(R.string.annual_subscription_description))
        view.setDisclosure(
            spanUtils.createClickableSpan(
                resources.getString(R.string.annual_subscription_disclosure),
                resources.getString(R.string.annual_subscription_disclosure_link),
                ::onDisclosureClick,
            ),
        )
        view.setSecondaryButtonText(resources.getString(R.string.annual_subscription_monthly_button))
        view.setPrimaryButtonText(resources.getString(R.string.annual_subscription_annual_button, moneyUtils.formatMoney(price)))
    }

    fun setupInitialScreen() {
        // Requires a YEAR period in the response, since first throws NoSuchElementException when
        // none exists. Its price becomes the annual button amount on either layout.
        billingPeriods.first { it.billingPeriodUnit == BillingPeriodUnit.YEAR }.run {
            // Example: active tier X with waivedTiers [X] shows the waiver layout, while an empty
            // waivedTiers list shows the default one.
            if (waivedTiers.contains(activePlatformTierType)) {
                setupWaiverScreen(price)
            } else {
                setupDefaultScreen(price)
            }
            // The screen-viewed event is logged once per successful load, after the layout is set,
            // whichever layout was chosen.
            trackAnnualImpression()
        }
    }

    // With a waived tier the annual and monthly buttons swap places.
    fun setupWaiverScreen(price: Money) {
        view.setImage(ThemeAssets.waiverScreenImage)
        view.setTitle(resources.getString(R.string.annual_subscription_waiver_title))
        view.setDescription(resources.getString(R.string.annual_subscription_waiver_description))
        view.setDisclosure(
            spanUtils.createClickableSpan(
                resources.getString(R.string.annual_subscription_waiver_disclosure),
                resources.getString(R.string.annual_subscription_waiver_disclosure),
                ::onDisclosureClick,
            ),
        )
        view.setPrimaryButtonText(resources.getString(R.string.annual_subscription_monthly_button))
        view.setSecondaryButtonText(resources.getString(R.string.annual_subscription_annual_button, moneyUtils.formatMoney(price)))
    }

    fun updateBillingPeriods(billingPeriodId: BillingPeriodId) {
        // Uses the same request slot as the initial load, so starting an update supersedes
        // whatever request is tracked there.
        requestDisposable = viewUtils.executeRequest(
            requestDisposable,
            platformTiersService.updateBillingPeriod(billingPeriodId),
            ::onUpdateBillingPeriodsResponse,
            view,
        )
    }

    override fun onStop() {
        requestDisposable?.dispose()
        requestDisposable = null
    }

    override fun attachView(view: ValuePropContract.View) {
        this.view = view
    }

    override fun onStart() {
        view.setToolbar(toolbarBinderFactory.createToolbar())
        // Runs on every start, so returning from a stop reloads the data and rebuilds the screen.
        requestAnnualSubscriptionValueProp()
    }

    override fun onPrimaryButtonClick() {
        // On the waiver layout the primary button reads as monthly, so it selects monthly.
        // Otherwise the primary button is the annual offer.
        if (waivedTiers.contains(activePlatformTierType))
            selectMonthlyPeriod()
        else
            selectAnnualPeriod()
    }

    override fun onDisclosureClick() {
        // Only the waiver disclosure opens a details sheet. On the default layout a tap does
        // nothing.
        if (waivedTiers.contains(activePlatformTierType)) {
            view.showBottomSheet(bottomSheetModelFactoryNew.createModel(message = resources.getString(R.string.annual_subscription_disclosure_details)))
        }
    }

    override fun onSecondaryButtonClick() {
        // Mirrors onPrimaryButtonClick, matching the button texts set in the two layouts.
        if (waivedTiers.contains(activePlatformTierType))
            selectAnnualPeriod()
        else
            selectMonthlyPeriod()
    }

    fun trackMonthlyImpression() {
        mixpanelLogger.track(eventFactory.annualSubscriptionMonthlyCtaTapped())
    }

    fun trackAnnualImpression() {
        mixpanelLogger.track(eventFactory.annualSubscriptionScreenViewed())
    }

    fun trackAnnualDefaultImpression() {
        mixpanelLogger.track(eventFactory.annualSubscriptionYearlyCtaTapped())
    }

    fun selectMonthlyPeriod() {
        // Logs the monthly-CTA-tapped event before looking up the period. The event is therefore
        // logged even when no MONTH period exists and no request is made.
        trackMonthlyImpression()
        billingPeriods.firstOrNull { it.billingPeriodUnit == BillingPeriodUnit.MONTH }
            ?.billingPeriodId
            ?.let {
                updateBillingPeriods(it)
            }
    }

    fun onAnnualSubscriptionValuePropFailure(errors: List<StashResult.Error>) {
        // The retry action re-runs the full load, which rebuilds the screen on success.
        view.showAlert(
            alertModelFactory.createRetryAlert(
                errors,
                ::requestAnnualSubscriptionValueProp,
            ),
        )
    }

    fun onAnnualSubscriptionValuePropSuccess(annualSubscription: AnnualSubscriptionValuePropAggregator.AnnualSubscription) {
        billingPeriods = annualSubscription.billingPeriods
        // A null waived-tier list is treated as no waived tiers, which leads to the default
        // layout.
        waivedTiers = annualSubscription.freeWaivedTiers ?: emptyList()
        // A missing active tier, or a missing type, throws NullPointerException here, before any
        // screen is set up.
        activePlatformTierType = annualSubscription.activePlatformTier?.type!!
        setupInitialScreen()
    }

    fun selectAnnualPeriod() {
        // Logs the yearly-CTA-tapped event even when no YEAR period is found and nothing is sent.
        trackAnnualDefaultImpression()
        billingPeriods.firstOrNull { it.billingPeriodUnit == BillingPeriodUnit.YEAR }
            ?.billingPeriodId
            ?.let {
                updateBillingPeriods(it)
            }
    }

    /**
     * Left carries the errors and Right the aggregated data; the when handles both cases.
     */
    internal fun onGetAnnualSubscriptionValuePropResponse(response: Either<List<StashResult.Error>, AnnualSubscriptionValuePropAggregator.AnnualSubscription>) {
        when (response) {
            is Either.Right -> onAnnualSubscriptionValuePropSuccess(response.value)
            is Either.Left -> onAnnualSubscriptionValuePropFailure(response.value)
        }
    }

    fun showBillingPeriodsFailure(errors: List<StashResult.Error>) {
        view.showAlert(
            alertModelFactory.createErrorAlert(errors),
        )
    }

    /**
     * Same split for the billing-period update: only success moves the flow on.
     */
    internal fun onUpdateBillingPeriodsResponse(response: Either<List<StashResult.Error>, BillingPeriod>) {
        when (response) {
            is Either.Right -> onBillingPeriodUpdated(response.value)
            is Either.Left -> showBillingPeriodsFailure(response.value)
        }
    }

    /**
     * Serves as a presenter key type for the value-prop contract and has no members.
     */
    abstract class Tag : ValuePropContract.PresenterKey

    fun onBillingPeriodUpdated(billingPeriod: BillingPeriod) {
        // The returned period is not read, so any successful update completes the step.
        completeListener.onComplete()
    }
}
