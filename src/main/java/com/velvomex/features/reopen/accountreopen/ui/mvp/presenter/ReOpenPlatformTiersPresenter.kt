/*
 * Runs the plan picker for the account-reopen flow. On start it sets the toolbar, fetches the
 * eligible platform tiers, builds list cells from the response and logs a plan-viewed event. When
 * a tier is picked, it logs analytics and submits the tier. On success it opens the reopen flow's
 * cancel dialog, and the dialog's action passes the tier to the platform-tiers flow. The fetch and
 * the submit share one disposable slot, and errors from either one go to the same alert.
 * initialize must run before onStart, and mixpanelPlatformTier is written during submission before
 * selectPlatformTier reads it.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersPickPlanContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersPickPlanContract.PresenterKey
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersMarkerView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.PlatformTiersFlow
import com.velvomex.features.reopen.accountreopen.AccountReopenStrings
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties
import com.velvomex.product.v1.SubscriptionPlanViewedProperties
import com.velvomex.product.v1.subscriptionPlanSubmittedWithDefaults
import com.velvomex.product.v1.subscriptionPlanViewedWithDefaults
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class ReOpenPlatformTiersPresenter :
    TiersMarkerView {

    /**
     * Each request passes the current value to subscribeWithDefaultProgress and stores its return
     * here, so loading and submitting share this slot. onDestroy disposes whatever it last holds.
     */
    private var tierDisposable: Disposable? = null
    private val viewLifecycle = DelegateHolder()
    /**
     * Backed by a LateInitProperty bound to viewLifecycle, so it must be set in initialize before
     * onStart or any response handler reads it.
     */
    var view: PlatformTiersPickPlanContract.View by LateInitProperty(viewLifecycle)

    internal lateinit var toolbarBinderFactory: ToolbarModelFactory

    internal lateinit var platformTiersService: PlatformTiersService

    internal lateinit var platformTiersFactory: PlatformTierViewModelFactory

    internal lateinit var platformTiersFlow: PlatformTiersFlow

    internal lateinit var glossaryFactory: DialogFactory

    internal lateinit var viewUtils: ViewUtils

    internal lateinit var alertModelFactory: AlertModelFactory

    internal lateinit var resources: Resources

    internal lateinit var accountReOpenFlow: AccountReOpenFlow

    internal lateinit var mixpanelLogger: MixpanelLogger

    internal lateinit var eventFactory: ReOpenEventFactory

    internal lateinit var segmentLogger: SegmentDataController

    /**
     * Written by submitUserPlatformTier and read by selectPlatformTier. Because it is lateinit,
     * reading it before any submission throws UninitializedPropertyAccessException.
     */
    lateinit var mixpanelPlatformTier: com.velvomex.mobile.shared.analytics.mixpanel.common.model.PlatformTierType

    object Tag : PresenterKey

    override fun initialize(view: PlatformTiersPickPlanContract.View) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(AccountReopenStrings.platformTiersTitle))

        loadEligiblePlatformTiers()
        trackPlanViewed()
    }

    /**
     * The result comes back through onPlatformTiersResponse, which either renders the tiers or
     * shows an alert.
     */
    fun loadEligiblePlatformTiers() {
        tierDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = tierDisposable,
            observable = platformTiersService.getEligiblePlatformTiers2(),
            success = ::onPlatformTiersResponse,
            view = view
        )
    }

    fun trackPlanViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.platformTierPickerLoadViewEvent())
        segmentLogger.trackEvent(
            Events.subscriptionPlanViewedWithDefaults(
                flowType = SubscriptionPlanViewedProperties.FlowType.LEGACY,
                origin = SubscriptionPlanViewedProperties.Origin.REACTIVATION
            )
        )
    }

    /**
     * Used as the click callback for tier cells. Only the tier's type is forwarded to the
     * submission.
     */
    internal fun onPlatformTierSelection(platformTier: PlatformTier) {
        submitUserPlatformTier(platformTier.type)
    }

    /**
     * Right renders the list. Left hands every error in the list to one alert.
     */
    internal fun onPlatformTiersResponse(response: Either<List<Throwable>, EligiblePlatformTiers>) {
        when (response) {
            is Either.Right -> showEligibleTiers(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    fun showEligibleTiers(response: EligiblePlatformTiers) {
        setupScreen(response)
    }

    fun showErrors(errors: List<Throwable>) {
        view.showAlert(alertModelFactory.errorsAlert(errors))
    }

    /**
     * On success the tier returned by the service drives the confirmation, not the object that was
     * clicked.
     */
    internal fun onSubmitUserPlatformTierResponse(response: Either<List<Throwable>, PlatformTier>) {
        when (response) {
            is Either.Right -> confirmPlatformTier(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    fun confirmPlatformTier(platformTier: PlatformTier) {
        // The tier is forwarded only inside the dialog's action callback, so nothing navigates
        // until that action runs.
        accountReOpenFlow.showCancelDialog(action = { selectPlatformTier(platformTier.type) })
    }

    fun selectPlatformTier(platformTierType: PlatformTierType) {
        // The product is always PersonalBrokerage and the back stack is replaced, whatever tier
        // type is passed.
        platformTiersFlow.selectTier(
            productType = listOf(ProductTypes.FundedAccount.PersonalBrokerage),
            platformTier = platformTierType,
            shouldReplaceStack = true
        )
        // Reports the tier stored by the last submission rather than platformTierType, so the two
        // match only when this follows that submission.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.platformTierContinueEvent(mixpanelPlatformTier))
    }

    /**
     * The cells go in this order: half spacing, title, tier cells, an optional footnote block,
     * then bottom spacing. For example, two tiers with footnotes give 2 + 2 + 4 + 1 = 9 cells, and
     * without footnotes they give 5.
     */
    fun setupScreen(response: EligiblePlatformTiers) {
        val viewModels: MutableList<Cell<*>> = ArrayList()
        viewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X))
        viewModels.add(
            platformTiersFactory.createTitleCell(resources.getString(
                com.velvomex.android.banjo.common.R.string.choose_platform_tier_tiers
            ),)
        )
        viewModels.addAll(
            platformTiersFactory.createTierCells(
                response.platformTiers,
                ::showGlossary,
                ::onPlatformTierSelection
            )
        )
        // When footNotes is null, the spacing, the footnotes and the disclaimer are all skipped,
        // so the disclaimer appears only alongside footnotes.
        response.footNotes?.let {
            viewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            viewModels.add(platformTiersFactory.createFootNotesText(it))
            viewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            viewModels.add(platformTiersFactory.createDisclaimerText())
        }

        viewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))

        view.showItems(viewModels)
    }

    internal fun showGlossary(toolTip: ToolTip) {
        // The glossary dialog is delivered through onResult rather than showAlert.
        view.onResult(glossaryFactory.fromToolTip(toolTip, false))
    }

    fun submitUserPlatformTier(
        platformTierType: PlatformTierType
    ) {
        // Stored before the request, so the later continue event reports the same tier as this
        // select event.
        mixpanelPlatformTier = mapToMixpanelTier(platformTierType)
        mixpanelLogger.trackAnalyticsEvent(eventFactory.platformTierSelectTierEvent(mixpanelPlatformTier))
        // Computed from the same type as the Mixpanel value, but mapped separately for the Segment
        // event.
        val tierPlan = toTierPlan(platformTierType)

        segmentLogger.trackEvent(
            Events.subscriptionPlanSubmittedWithDefaults(
                flowType = SubscriptionPlanSubmittedProperties.FlowType.LEGACY,
                origin = SubscriptionPlanSubmittedProperties.Origin.REACTIVATION,
                tierPlan = tierPlan
            )
        )

        tierDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = tierDisposable,
            observable = platformTiersService.submitUserPlatformTiers(platformTierType),
            success = ::onSubmitUserPlatformTierResponse,
            view = view
        )
    }

    fun toTierPlan(platformTierType: PlatformTierType): SubscriptionPlanSubmittedProperties.TierPlan =
        if (platformTierType.type == "PREMIUM_NINE") {
            SubscriptionPlanSubmittedProperties.TierPlan.STASHPLUS
        } else {
            SubscriptionPlanSubmittedProperties.TierPlan.GROWTH
        }

    override fun onStop() {
        // Only the view lifecycle's children are cancelled here. The request in tierDisposable
        // stays alive until onDestroy.
        viewLifecycle.cancelChildren()
    }

    override fun onDestroy() {
        tierDisposable?.dispose()
        tierDisposable = null
    }

    // Unknown tier types fall back to BASIC_THREE.
    fun mapToMixpanelTier(type: PlatformTierType): com.velvomex.mobile.shared.analytics.mixpanel.common.model.PlatformTierType {
        // Matches the raw type string exactly, so any other spelling or casing falls to the else
        // branch.
        return when (type.type) {
            "BASIC_THREE" -> com.velvomex.mobile.shared.analytics.mixpanel.common.model.PlatformTierType.BASIC_THREE
            "PREMIUM_NINE" -> com.velvomex.mobile.shared.analytics.mixpanel.common.model.PlatformTierType.PREMIUM_NINE
            else -> com.velvomex.mobile.shared.analytics.mixpanel.common.model.PlatformTierType.BASIC_THREE
        }
    }


    companion object
}
