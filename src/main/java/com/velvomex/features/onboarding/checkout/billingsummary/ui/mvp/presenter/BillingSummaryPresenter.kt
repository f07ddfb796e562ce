/*
 * Runs the onboarding billing summary screen. Once a view is attached and a summary model is set,
 * onStart binds a back toolbar, a continue button and the model's cells, then logs screen-viewed
 * analytics. Tapping continue logs analytics and then tells the completion listener with null;
 * tapping a terms link opens its URL in a web view. The model's redesignEnabled flag chooses
 * between eventFactory events and the older raw Mixpanel properties, while the Segment
 * plan-details events are tried in both cases.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.checkout.billingsummary.analytics.BillingSummaryAnalytics
import com.velvomex.features.onboarding.checkout.billingsummary.factory.BillingSummaryCellFactory
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.model.FrequencyUnit
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract.BillingSummaryContractView
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract.BillingSummaryListener
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanDetailsClickedProperties
import com.velvomex.product.v1.SubscriptionPlanDetailsViewedProperties
import com.velvomex.product.v1.subscriptionPlanDetailsClicked
import com.velvomex.product.v1.subscriptionPlanDetailsViewed
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import io.reactivex.disposables.Disposable
import java.net.URL

class BillingSummaryPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val billingSummaryCellFactory: BillingSummaryCellFactory,
    private val completeListener: BillingSummaryListener,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val eventFactory: BillingSummaryAnalytics,
) : BasePresenter {
    private var disposable: Disposable? = null
    private val viewLifecycle = DelegateHolder()
    /**
     * The view is read through a LateInitProperty tied to viewLifecycle, and onStop resets that
     * holder, so view calls belong between attachView and onStop.
     */
    internal var view: BillingSummaryContractView by LateInitProperty(viewLifecycle)
    /**
     * Must be set through updateSummaryModel before onStart, onContinueClick or any tracking
     * method runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var summaryModel: BillingSummaryModel

    fun attachView(view: BillingSummaryContractView) {
        this.view = view
    }

    fun bindCta() {
        view.onAction(StringResources2.continueButtonText) { onContinueClick() }
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun bindToolbar() {
        val toolbarBinder = toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK)
        view.onEvent(toolbarBinder)
    }

    /**
     * Cells and toolbar are bound before any analytics, then exactly one of the two viewed events
     * is logged, and the Segment plan-viewed event follows either way.
     */
    override fun onStart() {
        initAndBindCells()
        if (summaryModel.redesignEnabled) logSubscriptionSelected() else trackViewedBillingSummary()
        trackPlanViewed()
    }

    fun initAndBindCells() {
        bindToolbar()
        bindCta()
        // Each link string handed back by the factory is parsed into a java.net.URL; a string that
        // is not a valid URL makes the URL constructor throw MalformedURLException.
        val items = billingSummaryCellFactory.buildFullCells(summaryModel) {
            onTermsAndConditionsClick(URL(it))
        }
        view.showItems(items)
    }

    fun trackPlanClicked() {
        val tier = summaryModel.tierType
        // Case-sensitive substring test: a tier of "Growth Annual" maps to GROWTH, while "growth"
        // or any other value falls to STASHPLUS.
        val tierPlan = if (tier.contains("Growth")) {
            SubscriptionPlanDetailsClickedProperties.TierPlan.GROWTH
        } else {
            SubscriptionPlanDetailsClickedProperties.TierPlan.STASHPLUS
        }
        // The when covers null plus both FrequencyUnit values, so no else branch is needed; null
        // carries through to the check below.
        val frequencyType = when (summaryModel.selectedFrequencyType) {
            null -> null
            FrequencyUnit.Month -> SubscriptionPlanDetailsClickedProperties.BillingFrequency.MONTHLY
            FrequencyUnit.Year -> SubscriptionPlanDetailsClickedProperties.BillingFrequency.YEARLY
        }

        // No event is sent when no billing frequency is selected.
        if (frequencyType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanDetailsClicked(
                    frequencyType,
                    SubscriptionPlanDetailsClickedProperties.FlowType.NEW,
                    SubscriptionPlanDetailsClickedProperties.Origin.ONBOARDING,
                    tierPlan
                )
            )
        }
    }

    fun trackViewedBillingSummary() {
        mixpanelLogger.trackWithProperties(
            "SubscriptionSelection", mapOf("ScreenName" to "ViewedBillingSummary")
        )
    }

    fun logSubscriptionSelected() {
        val tier = summaryModel.tierType
        // Same case-sensitive "Growth" test as the Segment events, but mapped to the strings
        // "growth" or "premium".
        val tierType = if (tier.contains("Growth")) "growth" else "premium"
        // Unlike the Segment events, a missing frequency or plan does not suppress this event;
        // each is sent as an empty string.
        val frequency = summaryModel.selectedFrequency ?: ""
        val plan = summaryModel.planType ?: ""
        mixpanelLogger.trackAnalyticsEvent(eventFactory.billingSummaryViewedEvent(tierType, frequency, plan))
    }
    fun trackPlanViewed() {
        val tier = summaryModel.tierType
        val tierPlan = if (tier.contains("Growth")) {
            SubscriptionPlanDetailsViewedProperties.TierPlan.GROWTH
        } else {
            SubscriptionPlanDetailsViewedProperties.TierPlan.STASHPLUS
        }
        // Mirrors trackPlanClicked but builds the Viewed property types, so the two methods must
        // be changed together to keep tier and frequency mapping consistent.
        val frequencyType = when (summaryModel.selectedFrequencyType) {
            null -> null
            FrequencyUnit.Month -> SubscriptionPlanDetailsViewedProperties.BillingFrequency.MONTHLY
            FrequencyUnit.Year -> SubscriptionPlanDetailsViewedProperties.BillingFrequency.YEARLY
        }

        // No event is sent when no billing frequency is selected.
        if (frequencyType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanDetailsViewed(
                    frequencyType,
                    SubscriptionPlanDetailsViewedProperties.FlowType.NEW,
                    SubscriptionPlanDetailsViewedProperties.Origin.ONBOARDING,
                    tierPlan
                )
            )
        }
    }

    fun trackContinueTapped() {
        mixpanelLogger.trackWithProperties(
            "SubscriptionSelection",
            mapOf(
                "ScreenName" to "ViewedBillingSummary",
                "Action" to "TappedContinue"

            )
        )
    }

    fun logSubscriptionContinued() {
        val tier = summaryModel.tierType
        val tierType = if (tier.contains("Growth")) "growth" else "premium"
        val frequency = summaryModel.selectedFrequency ?: ""
        val plan = summaryModel.planType ?: ""
        // Same tier, frequency and plan values as logSubscriptionSelected, sent as the submitted
        // event instead of the viewed one.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.billingSummarySubmittedEvent(tierType, frequency, plan))
    }

    internal fun onContinueClick() {
        // Analytics are logged before the listener is called, so both events are sent before the
        // flow moves on.
        if (summaryModel.redesignEnabled) logSubscriptionContinued() else trackContinueTapped()
        trackPlanClicked()
        completeListener.onBillingSummaryLoaded(null)
    }

    internal fun onTermsAndConditionsClick(url: URL) {
        view.navigateTo(WebViewModel(url = url))
    }

    fun updateSummaryModel(model: BillingSummaryModel) {
        summaryModel = model
    }

    override fun onStop() {
        // Resets the holder behind view after the screen stops; the summary model and listeners
        // are kept.
        viewLifecycle.reset()
    }

    companion object
}
