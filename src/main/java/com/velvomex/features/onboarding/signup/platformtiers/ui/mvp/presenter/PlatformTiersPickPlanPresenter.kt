/*
 * Presenter for the plan picker: onStart shows a toolbar and requests the user's eligible platform
 * tiers. An Either response either becomes a list of cell models for the view or a top alert built
 * from the errors. Tapping a tier submits its type to the service. A successful reply is logged
 * and passed to platformTiersFlow with the tier returned by the server. Both requests share one
 * disposable slot, which onStop disposes. Dependencies are field-injected, so injection must
 * happen before onStart.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.braze.BrazeLogger
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.onboarding.signup.platformtiers.R
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTiersFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersPickPlanContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersPickPlanPresenterContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.PlatformTiersFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.repo.shared.error.StashError
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Every dependency is lateinit, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
internal class PlatformTiersPickPlanPresenter : PlatformTiersPickPlanPresenterContract {

    /* Objects Required */

    @Inject
    internal lateinit var resources: Resources
    @Inject
    internal lateinit var mixpanelLogger: MixpanelLogger
    @Inject
    internal lateinit var brazeLogger: BrazeLogger
    @Inject
    internal lateinit var eventFactory: PlatformTiersEventFactory
    @Inject
    internal lateinit var viewUtils: ViewUtils
    @Inject
    internal lateinit var toolbarBinderFactory: ToolbarBinderFactory
    @Inject
    internal lateinit var platformTiersFactory: PlatformTiersFactory
    @Inject
    internal lateinit var platformTiersFlow: PlatformTiersFlow
    @Inject
    internal lateinit var platformTiersService: PlatformTiersService
    @Inject
    internal lateinit var glossaryFactory: GlossaryFactory
    @Inject
    internal lateinit var userManager: UserManager
    @Inject
    internal lateinit var alertModelFactory: AlertModelFactory

    /**
     * The load and submit requests share this single slot, and each call replaces it with what
     * addDisposable returns.
     */
    private var disposable: Disposable? = null

    /* Objects Required End */

    /* View Properties */
    private val lifecycle = ViewStore()
    private val viewDelegate = ViewDelegate<PlatformTiersPickPlanContract.View>(lifecycle)
    var view: PlatformTiersPickPlanContract.View by viewDelegate
    /* View Properties End */

    override fun attachView(view: PlatformTiersPickPlanContract.View) {
        this.view = view
    }

    override fun onStart() {
        view.showToolbar(toolbarBinderFactory.provideDefaultToolbar(R.string.title_activity_platform_picker))
        loadEligiblePlatformTiers()
    }

    override fun onStop() {
        // Disposing here drops whichever request is in flight, and nulling the slot means the next
        // request starts with no prior handle.
        disposable?.dispose()
        disposable = null
    }

    override fun onDetach() {
        lifecycle.clear()
    }

    fun loadEligiblePlatformTiers() {
        // The current disposable is handed over along with the request, the result callback and
        // the view, and the returned value becomes the new slot.
        disposable = viewUtils.addDisposable(
            disposable,
            platformTiersService.getEligiblePlatformTiers(),
            ::onPlatformTiersResponse,
            view
        )
    }

    /**
     * Left holds the error list and Right holds the payload, so this when covers every case.
     */
    internal fun onPlatformTiersResponse(response: Either<List<StashError>, EligiblePlatformTiers>) = when (response) {
        is Either.Right -> {
            showPlans(response.value)
        }
        is Either.Left -> {
            showErrors(response.value)
        }
    }

    fun showErrors(errors: List<StashError>) {
        view.showTopAlert(alertModelFactory.provideDefaultAlert(errors))
    }

    fun showPlans(response: EligiblePlatformTiers) {
        setupScreen(response)
        trackPlansScreen()
    }

    /**
     * Cell order is top spacing, the header, the tier cells, an optional footnote block, then
     * bottom spacing. With null footNotes the list is spacing, header, tiers, spacing. With
     * footnotes, four cells (spacing, footnote, spacing, legals) come before the final spacing.
     */
    fun setupScreen(response: EligiblePlatformTiers) {
        val modelList = mutableListOf<Any>()
        modelList.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X))
        // The header string is formatted with the user's first name.
        modelList.add(platformTiersFactory.provideHeaderCell(resources.getString(R.string.choose_your_plan, userManager.name.first)))
        // The glossary and selection callbacks are passed in, so taps on a tier cell come back to
        // this presenter.
        modelList.addAll(platformTiersFactory.providePlatformTierCells(response.platformTiers, ::showGlossary, ::onPlatformTierSelection))
        // Inside run, this is the non-null footNotes. The whole block is skipped when footNotes is
        // null.
        response.footNotes?.run {
            modelList.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            modelList.add(platformTiersFactory.provideFootNoteCell(this))
            modelList.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            modelList.add(platformTiersFactory.provideLegalsText())
        }
        modelList.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        view.showPlans(modelList)
    }

    internal fun onPlatformTierSelection(platformTier: PlatformTier) {
        // Only the tier's type is sent. The full tier used afterwards comes from the server's
        // reply.
        submitUserPlatformTier(platformTier.type)
    }

    internal fun showGlossary(toolTip: ToolTip) {
        view.showGlossary(glossaryFactory.provideGossary(toolTip, false))
    }

    fun submitUserPlatformTier(platformTierType: PlatformTierType) {
        disposable = viewUtils.addDisposable(
            disposable,
            platformTiersService.submitUserPlatformTier(platformTierType),
            ::onSubmitUserPlatformTierResponse,
            view
        )
    }

    /**
     * On success, the tier returned by the service is used rather than the one the user tapped.
     */
    internal fun onSubmitUserPlatformTierResponse(response: Either<List<StashError>, PlatformTier>) = when (response) {
        is Either.Right -> {
            submitPlatformTier(response.value)
        }
        is Either.Left -> {
            showErrors(response.value)
        }
    }

    fun submitPlatformTier(platformTier: PlatformTier) {
        trackPlanSelected(platformTier)
        // Tracking runs first, so the selection is logged before the flow moves on.
        platformTiersFlow.submitPlatformTier(platformTier.productTypes, platformTier.type, false)
    }

    /* Tracking functions */

    fun trackPlansScreen() {
        // This runs only after a successful load, since showErrors does not call it. The plans
        // view is logged to Braze and Mixpanel both.
        brazeLogger.logCustomEvent(eventFactory.createPlansEvent())
        mixpanelLogger.trackEvent("Subscription", mapOf(
                "ScreenName" to "Plans"
        ))
    }

    fun trackPlanSelected(platformTierType: PlatformTier) {
        // The plan selection goes to Mixpanel only, and PlanName is the type field nested in the
        // tier's type.
        mixpanelLogger.trackEvent("Subscription",
                mapOf("ScreenName" to "Plans",
                        "Action" to "SelectPlan",
                        "PlanName" to platformTierType.type.type
                )
        )
    }

    /* Tracking functions End*/

    abstract class Tag : PlatformTiersPickPlanContract.PresenterKey
}
