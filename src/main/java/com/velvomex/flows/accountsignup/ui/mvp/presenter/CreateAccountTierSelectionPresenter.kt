/*
 * Loads the platform tiers, keeps only those whose product types include the robo brokerage funded
 * account, and shows them as single-choice radio cells with a disclosure section. The chosen tier
 * is then passed to the signup flow. onStart sets up the toolbar, starts the tier request and logs
 * an event. The response comes back through onPlatformTiersResponse, which either shows a retry
 * alert or builds the screen. selectionState is shared by setupScreen, the cell callbacks,
 * onContinueClicked and updateContinueButton. onStart reads view at once, so attachView must run
 * before it.
 */
package com.velvomex.flows.accountsignup.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.api.alnozo.model.platformtiers.response.ManagePlatformTiersResponse
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.AccordionRadioCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.flows.accountsignup.AccountSignupResources
import com.velvomex.flows.accountsignup.ui.factory.PlatformTierFactory
import com.velvomex.flows.accountsignup.ui.mvp.contract.CreateAccountTierSelectionContract
import com.velvomex.flows.accountsignup.ui.mvp.flow.CreateAccountFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
import io.reactivex.disposables.Disposable

internal class CreateAccountTierSelectionPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val factory: PlatformTierFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val flow: CreateAccountFlow,
    private val platformTiersService: PlatformTiersService,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
) : BasePresenter {

    private val presenterScope = DelegateHolder()

    /**
     * The current value is passed back into each subscribe call, including retries from the error
     * alert, and onDestroy disposes it.
     */
    private var tierChoicesDisposable: Disposable? = null

    internal var view: CreateAccountTierSelectionContract by LateInitProperty(presenterScope)

    /**
     * Holds the tier cells and the current choice. The Continue button's enabled state is always
     * read from this group.
     */
    private val selectionState = SingleSelectionGroup()

    override fun onStart() {
        setupToolbar()
        getTierChoicesData()
        trackScreenDismissed()
    }

    override fun onStop() {
        presenterScope.reset()
    }

    fun attachView(view: CreateAccountTierSelectionContract) {
        this.view = view
    }

    internal fun getTierChoicesData() {
        // The previous disposable and the view are passed along with the request, and the result
        // goes to onPlatformTiersResponse.
        tierChoicesDisposable = viewUtils.subscribeWithDefaultProgress(
            tierChoicesDisposable,
            platformTiersService.getTierChoices(),
            ::onPlatformTiersResponse,
            view,
        )
    }

    override fun onDestroy() {
        tierChoicesDisposable?.dispose()
        tierChoicesDisposable = null
    }

    /**
     * The error list is untyped, so only its ApiError entries reach the alert. The retry action
     * reruns the whole tier request.
     */
    internal fun onGetPlatformTierFailure(errors: List<*>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors.filterIsInstance<ApiError>(),
                ::getTierChoicesData,
            ),
        )
    }

    // screen analytics
    fun trackScreenViewed() {
        createRoboAccountEventFactory.buildRoboScreenCtaEvent(createRoboScreen = CreateRoboScreen.TierSelection)
            .run(mixpanelLogger::trackAnalyticsEvent)
    }

    internal fun trackContinueTapped() {
        createRoboAccountEventFactory.buildRoboScreenNotNowEvent(createRoboScreen = CreateRoboScreen.TierSelection)
            .run(mixpanelLogger::trackAnalyticsEvent)
    }

    internal fun trackScreenDismissed() {
        createRoboAccountEventFactory.buildRoboScreenEvent(createRoboScreen = CreateRoboScreen.TierSelection)
            .run(mixpanelLogger::trackAnalyticsEvent)
    }
    // end screen analytics

    internal fun onPlatformTiersResponse(response: Either<List<*>, Any?>) {
        // Left carries the error list. Right is cast unchecked to ManagePlatformTiersResponse, so
        // any other payload type throws ClassCastException here.
        response.fold(
            ::onGetPlatformTierFailure,
            { onPlatformTiersLoaded(it as ManagePlatformTiersResponse) },
        )
    }

    internal fun onPlatformTiersLoaded(response: ManagePlatformTiersResponse) {
        // For example, if three tiers come back and only one lists RoboBrokerage, one cell is
        // shown. If none list it, a generic error alert appears instead of an empty screen.
        val tiers = response.platformTiers.filter { it.productTypes.contains(ProductTypes.FundedAccount.RoboBrokerage) }

        if (tiers.isNotEmpty()) {
            setupScreen(tiers, response.disclosure)
        } else {
            showErrorAlert()
        }
    }

    internal fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeTransparentAppBar(icon = NavigationIcon.BACK))
        view.showMessage(AccountSignupResources.resourceId)
    }

    internal fun setupScreen(tiers: List<PlatformTier>, disclosure: String?) {
        val tierCells = factory.createTierCells(
            tiers = tiers,
            onExpandClickListener = ::onExpandClick,
            onPlatformTierClickListener = ::onTierSelected,
            onTooltipClickListener = { onTooltipClick(it as GlossaryViewModel) },
        )

        // The group must get the cells before updateContinueButton reads hasSelection, or the
        // button state would reflect stale items.
        selectionState.setItems(tierCells)

        view.showItems(factory.createSectionList(tierCells, disclosure))

        updateContinueButton()
    }

    // Callbacks

    internal fun onTierSelected(radio: AccordionRadioCellModel) {
        // The choice is recorded before the button state is refreshed, so Continue becomes enabled
        // at once.
        selectionState.selectItem(radio)
        updateContinueButton()
        view.closeScreen()
    }

    internal fun onContinueClicked() {
        // The selected cell's tag is cast back to PlatformTier for the flow. With no selection,
        // the generic alert is shown instead.
        val selectedTier = selectionState.getSelectedItem() as AccordionRadioCellModel?
        if (selectedTier != null) {
            flow.selectTier(selectedTier.tag as PlatformTier)
        } else {
            showErrorAlert()
        }
        // Runs on both branches, whether or not a tier was chosen.
        trackScreenViewed()
    }

    internal fun showErrorAlert() {
        view.showAlert(
            alertModelFactory.confirmAlert(
                message = StringResources2.generic_error_message,
                positive = StringResources2.Y,
            ),
        )
    }

    fun onBackClicked() {
        // The flow is finished first, and the event is logged afterwards.
        flow.finish()
        trackContinueTapped()
    }

    internal fun onExpandClick() {
        view.closeScreen()
    }

    internal fun onTooltipClick(content: GlossaryViewModel) {
        view.setLayout(
            factory.createGlossarySheet(content.glossary),
        )
    }

    internal fun updateContinueButton() {
        // Enabled only while the selection group reports a chosen item.
        view.setContinueEnabled(selectionState.hasSelection())
    }
}
