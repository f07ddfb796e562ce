package com.velvomex.features.checking.registration.ui.mvp.presenter

import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.checking.integration.configuration.GreenDotEligibility
import com.velvomex.features.checking.registration.analytics.RegistrationEventFactory
import com.velvomex.features.checking.registration.ui.factory.BottomSheetFactory
import com.velvomex.features.checking.registration.ui.factory.DisclosureCellsFactory
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationDismissListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationResultView
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import java.net.URL

/**
 * Presenter for the value proposition screen of the checking registration flow.
 *
 * Handles:
 * - Building the content cells and the footer cells
 * - Showing the disclosure bottom sheet
 * - Braze and Mixpanel analytics for user interactions
 * - Handing the primary CTA to the CTA listener
 */
@Suppress("TooManyFunctions")
class RegistrationValuePropPresenter(
    private val ctaListener: RegistrationDismissListener,
    private val brazeLogger: BrazeAnalyticsListener,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: DisclosureCellsFactory,
    private val bottomSheetFactory: BottomSheetFactory,
    private val accountManager: CheckingAccountStore,
    private val eventFactory: RegistrationEventFactory,
) : BasePresenter {

    /**
     * Must be set through setNavigationIconStyle before onStart, because setupToolbar reads it and
     * a lateinit property read before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationIconStyle: ToolbarNavigationIconStyle
    private val delegateHolder = DelegateHolder()
    var view: RegistrationResultView by LateInitProperty(delegateHolder)

    /**
     * Eligibility check based on the user's checking account.
     */
    fun isGreenDotEligible(): Boolean =
        GreenDotEligibility.INSTANCE.isEligible(accountManager.getFirstAccount())

    /**
     * Tracks screen-view analytics and binds the view.
     */
    fun attachView(view: RegistrationResultView) {
        // Both screen-view events are logged before the view is assigned and again on every
        // attachView call, so re-attaching counts as a new view.
        trackValuePropViewed()
        trackScreenView()
        this.view = view
    }

    /**
     * Populates the view with the content cells and the footer cells.
     * The statements screen event is only tracked for eligible users.
     */
    fun bindView() {
        val cells = cellFactory.buildCells(
            hasStatements = isGreenDotEligible(),
            onViewStatementsClick = ::onViewStatementsTileClick,
        )
        view.showItems(cells)

        val footerCells = cellFactory.buildDisclosureCells(
            onDisclosureClick = ::onDisclosureClick,
            onUrlClick = { onUrlClick(URL(it)) },
            onCtaClick = ::onPrimaryCtaClick,
        )
        // Footer cells are passed with updateItems after showItems has set the content cells.
        view.updateItems(footerCells)

        // Eligibility is read from the account store again here rather than reused from the cell
        // build, so the statements event follows the current first account.
        if (isGreenDotEligible()) {
            trackStatementsScreen()
        }
    }

    /**
     * Sets up the toolbar with the requested navigation icon style, then binds the view.
     */
    override fun onStart() {
        // The toolbar and cells both go through view, so onStart has to come after attachView has
        // assigned it.
        setupToolbar()
        bindView()
    }

    fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    override fun onStop() {}

    override fun onDestroy() {
        // Releases the view held by delegateHolder when the presenter is destroyed.
        delegateHolder.reset()
    }

    // ── Event handlers ──────────────────────────────────────────────────

    /**
     * Disclosure CTA tapped — shows the disclosures bottom sheet.
     */
    internal fun onDisclosureClick() {
        // Links inside the sheet go through the same onUrlClick handler as inline links, so all of
        // them open in a web view.
        val sheetModel = bottomSheetFactory.createBottomSheet { onUrlClick(URL(it)) }
        view.setLayout(sheetModel)
    }

    /**
     * Primary CTA tapped — fires Braze + Mixpanel analytics, then
     * notifies the CTA listener.
     */
    internal fun onPrimaryCtaClick() {
        // Analytics are logged before the listener is notified, so both click events are recorded
        // before onDismiss runs.
        trackValuePropClicked()
        trackPrimaryCtaClick()
        ctaListener.onDismiss()
    }

    /**
     * Any URL link within text or the bottom sheet was tapped. Opens
     * the URL in a web view.
     */
    internal fun onUrlClick(url: URL) {
        view.showResult(WebViewModel(url))
    }

    /**
     * The view-statements tile was tapped. Tracks the Mixpanel event and
     * shows the completion state.
     */
    internal fun onViewStatementsTileClick() {
        trackStatementsViewClick()
        view.showCompletion()
    }

    // ── Toolbar ─────────────────────────────────────────────────────────

    /**
     * Configures the toolbar with the navigation icon style supplied via
     * [setNavigationIconStyle].
     */
    fun setupToolbar() {
        view.onEvent(
            toolbarBinderFactory.makeFlatAppBar(
                icon = navigationIconStyle.toNavigationIcon(),
            ),
        )
    }

    // ── Analytics ───────────────────────────────────────────────────────

    fun trackValuePropViewed() {
        brazeLogger.track("bank_valueprop_viewed")
    }

    fun trackValuePropClicked() {
        brazeLogger.track("bank_valueprop_clicked")
    }

    /**
     * Fires the Mixpanel event when the view-statements tile is clicked.
     */
    fun trackStatementsViewClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createStatementsViewEvent())
    }

    /**
     * Fires the Mixpanel statements screen event.
     */
    fun trackStatementsScreen() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createStatementsScreenEvent())
    }

    fun trackPrimaryCtaClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf(
                "ScreenName" to "ValueProp",
                "Action" to "ValuePropCTA",
            ),
        )
    }

    /**
     * Uses the same "CheckingReg" event name as the CTA click. Only the missing "Action" property
     * tells the two apart.
     */
    fun trackScreenView() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "ValueProp"),
        )
    }
}
