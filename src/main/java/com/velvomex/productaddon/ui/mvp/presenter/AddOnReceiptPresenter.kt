package com.velvomex.productaddon.ui.mvp.presenter

import androidx.annotation.VisibleForTesting
import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.PlatformTierCellFactory
import com.velvomex.productaddon.ui.mvp.contract.AddOnToolbarView
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Handles the actions in the receipt screen of a product add-on.
 */
internal class AddOnReceiptPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: PlatformTierCellFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val addOnFlow: AddOnFlow,
    private val addOnFlowModel: AddOnFlowModel,
    private val bankInfo: ExternalBankAccountStore,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ProductAddOnEventFactory,
    private val platformTiersService: PlatformTiersService,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory
) : BasePresenter {

    private var disposable: Disposable? = null

    private val subscriptions = DelegateHolder()
    /**
     * The view is bound through subscriptions, so attachView must run before onStart or any method
     * that reads view.
     */
    internal var view: AddOnToolbarView by LateInitProperty(subscriptions)

    fun attachView(view: AddOnToolbarView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())

        logScreenShown()

        setupScreen()
    }

    /**
     * Resetting the holder also affects the view delegate registered with it, and attachView binds
     * the view again.
     */
    override fun onStop() = subscriptions.reset()

    override fun onDestroy() {
        // The reference is cleared after disposing, so no finished request is passed into a later
        // subscription.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Executes a request to change the user's platform tier.
     */
    fun requestTierChange(selectedTier: PlatformTier) {
        // The returned handle replaces the stored one, so onDestroy only ever disposes the most
        // recent tier-change request.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            platformTiersService.submitPlatformTierChange(selectedTier),
            { response -> handleResponse(response, selectedTier) },
            view
        )
    }

    /**
     * Transitions the views as needed to complete the add-on.
     */
    fun completeFlow(success: Boolean) {
        if (success) addOnFlow.hideProgress()

        addOnFlow.showErrorState()
    }

    /**
     * Logs the mixpanel event for continuing from the receipt.
     */
    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.receiptContinueEvent(addOnFlowModel.addOnContext)
        )
    }

    /**
     * Logs mixpanel and Braze events that the receipt view was shown.
     */
    @VisibleForTesting
    fun logScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.receiptViewEvent(addOnFlowModel.addOnContext)
        )

        brazeLogger.attachListener(
            brazeEventFactory.receiptScreenView(addOnFlowModel.addOnContext)
        )
    }

    /**
     * Sets the view for errors.
     */
    fun showErrors(errors: List<ApiError>, selectedTier: PlatformTier) {
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, {
            // Retrying resubmits the same tier the failed request used, and a failed retry leads
            // back to this alert.
            requestTierChange(selectedTier)
        }))
    }

    /**
     * Routes the tier change response to the success or error handling.
     */
    fun handleResponse(
        response: Either<List<*>, Any?>,
        selectedTier: PlatformTier
    ) {
        // Left carries the server error codes shown in a retry alert, and Right carries the
        // completed tier change.
        when (response) {
            is Either.Right -> handleTierChange(response.value as PlatformTierChange)
            is Either.Left -> showErrors(response.value.filterIsInstance<ApiError>(), selectedTier)
        }
    }

    /**
     * Completes the flow for the current add-on type after the tier change.
     */
    @VisibleForTesting
    fun handleTierChange(platformTierChange: PlatformTierChange) {
        val success = true

        when (addOnFlowModel.addOnType) {
            ProductAddOnType.STOCKBACK -> completeFlow(false)
            ProductAddOnType.INSIGHTS -> completeFlow(success)
            ProductAddOnType.RETIRE -> addOnFlow.showErrorState()
        }
    }

    /**
     * Handles the receipt button tap from the view.
     */
    @VisibleForTesting
    internal fun onPrimaryCtaClick() {
        // The continue event is logged before the request, so it is recorded whether or not the
        // tier change succeeds.
        logScreenViewed()

        applySelectedTier()
    }

    /**
     * Handles the secondary button tap from the view.
     */
    @VisibleForTesting
    internal fun onSecondaryCtaClick() {
        addOnFlow.hideProgress()
    }

    /**
     * This function sets up the screen by adding the correct set of screen element models to the
     * view, with CTA event closures based on the product type and the user's platform tier.
     */
    fun setupScreen() {
        // This `when` is exhaustive over ProductAddOnType, so adding an add-on type requires a
        // branch here.
        val screenElements = when (addOnFlowModel.addOnType) {
            ProductAddOnType.STOCKBACK -> cellFactory.getScaledItems(
                addOnFlowModel.platformTier,
                bankInfo,
                this::onPrimaryCtaClick,
                this::onSecondaryCtaClick
            )
            ProductAddOnType.INSIGHTS -> cellFactory.getStandardItems(
                addOnFlowModel.platformTier,
                bankInfo,
                this::onPrimaryCtaClick,
                this::onSecondaryCtaClick
            )

            // RETIRE shows no cells, so no CTA callbacks are wired for that type on this screen.
            ProductAddOnType.RETIRE -> listOf()
        }

        view.showItems(screenElements)
    }

    /**
     * Requests the change to the selected platform tier.
     */
    @VisibleForTesting
    fun applySelectedTier() {
        // A platform tier must already be on the flow model before the primary CTA is tapped. A
        // null value throws here instead of sending a request.
        val platformTier = addOnFlowModel.platformTier!!
        requestTierChange(platformTier)
    }
}
