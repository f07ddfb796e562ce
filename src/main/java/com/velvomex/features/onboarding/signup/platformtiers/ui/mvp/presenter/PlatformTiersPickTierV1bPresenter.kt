/*
 * Runs the screen where a user picks a platform tier during signup. On start it binds the toolbar,
 * the primary button and the disclosure, then chains two requests: the investor application
 * supplies the household income bracket, and then the eligible tiers are fetched. Those tiers fill
 * a pager, the header, the optional footnotes and the screen-view analytics. The primary button
 * picks the tier at the current pager page; a restricted income paired with a restricted tier
 * needs confirmation in an alert before the tier is submitted. A successful submit is logged and
 * handed to the flow, and all three requests share one disposable slot.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.resources.CommonStrings
import com.velvomex.braze.BrazeLogger
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.signup.platformtiers.R
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTiersFactory
import com.velvomex.features.onboarding.signup.platformtiers.factory.TiersFootNotesFactory
import com.velvomex.features.onboarding.signup.platformtiers.factory.ViewPagerChangeListenerFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PickPlatformTiersPickTierV1Contract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.PlatformTiersFlow
import com.velvomex.features.onboarding.signup.platformtiers.util.IraRestrictedPredicate
import com.velvomex.features.onboarding.signup.platformtiers.util.IraRestrictedTierPredicate
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.router.util.WebViewModels
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.utils.factory.MovementMethodFactory
import io.reactivex.disposables.Disposable

internal class PlatformTiersPickTierV1bPresenter(
    private val resources: Resources,
    private val platformTiersFactory: PlatformTiersFactory,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val glossaryFactory: GlossaryFactory,
    private val tiersFootNotesFactory: TiersFootNotesFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val investorApplicationsService: InvestorApplicationsService,
    private val platformTiersFlow: PlatformTiersFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeLogger,
    private val brazeEventFactory: PlatformTiersEventFactory,
    private val webViewModels: WebViewModels,
    private val iraRestrictedPredicate: IraRestrictedPredicate,
    private val iraRestrictedTierPredicate: IraRestrictedTierPredicate,
    private val movementMethodFactory: MovementMethodFactory,
    private val mixpanelEventFactory: com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlatformTiersEventFactory,
    private val viewPagerChangeListenerFactory: ViewPagerChangeListenerFactory
) : MvpPresenter {

    private val viewStore = ViewStore()
    /**
     * The view lives in viewStore through this delegate, so the viewStore.clear() in onStop is
     * what detaches it.
     */
    var view: PickPlatformTiersPickTierV1Contract.View by ViewDelegate(viewStore)
    /**
     * One slot shared by all three requests. Each call passes the current value to
     * executeNetworkRequest and stores the disposable it returns.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Set in handleInvestorApplication before the tiers request starts. Tier selection only
     * becomes possible after the tiers arrive, so the value is set before onPlatformTierSelection
     * reads it.
     */
    lateinit var houseHoldIncome: String
    /**
     * Set in setupScreen. onPrimaryButtonClick checks isInitialized so that a click before the
     * tiers load does nothing.
     */
    lateinit var tiers: List<PlatformTier>
    /**
     * Updated only by the pager listener and never reset when tiers are rebound.
     */
    private var selectedPageIndex: Int = 0

    override fun attachView(view: PickPlatformTiersPickTierV1Contract.View) {
        this.view = view
    }

    /**
     * The static parts are bound first, then the load chain starts; every onStart starts the chain
     * again from the investor application.
     */
    override fun onStart() {
        view.setToolbarModel(toolbarBinderFactory.create(NavigationIcon.BACK))
        view.setPrimaryButton(R.string.primary_button) { onPrimaryButtonClick() }
        view.setDisclosure(tiersFootNotesFactory.createDisclosure { onDisclosureClick() }, movementMethodFactory.create())

        loadInvestorApplication()
    }

    /**
     * Only detaches the view; the request in flight is disposed separately in unsubscribe.
     */
    override fun onStop() = viewStore.clear()

    override fun unsubscribe() {
        requestDisposable?.dispose()
        // Nulled so that the next request is passed no stale disposable.
        requestDisposable = null
    }

    /**
     * First step of the chain; its success path leads to loadEligiblePlatformTiers.
     */
    fun loadInvestorApplication() {
        requestDisposable = viewUtils.executeNetworkRequest(
            requestDisposable ,
            investorApplicationsService.getInvestorApplication(),
            onSuccess = { onInvestorApplicationResponse(it) },
            onStartNetworkRequest = view
        )
    }

    fun loadEligiblePlatformTiers() {
        requestDisposable = viewUtils.executeNetworkRequest(
            requestDisposable ,
            platformTiersService.getEligiblePlatformTiers(),
            onSuccess = { onPlatformTiersResponse(it) },
            onStartNetworkRequest = view
        )
    }

    /**
     * Left carries error strings, which are shown in an error alert and end the chain there.
     */
    internal fun onInvestorApplicationResponse(investorApplicationResponse: Either<List<String>, InvestorApplicationResponse>) {

        when (investorApplicationResponse) {
            is Either.Right -> handleInvestorApplication(investorApplicationResponse.value)
            is Either.Left -> this.showErrors(investorApplicationResponse.value)
        }
    }

    fun handleInvestorApplication(investorApplicationResponse: InvestorApplicationResponse) {
        // A null bracket becomes an empty string, so the restriction predicate always gets a
        // non-null value.
        houseHoldIncome = investorApplicationResponse.investorApplication.householdIncomeBracket ?: ""
        loadEligiblePlatformTiers()
    }

    internal fun onPlatformTiersResponse(eligiblePlatformTiers: Either<List<String>, EligiblePlatformTiers>) {
        when (eligiblePlatformTiers) {
            is Either.Right -> handleEligiblePlatformTiers(eligiblePlatformTiers.value)
            is Either.Left -> this.showErrors(eligiblePlatformTiers.value)
        }
    }

    fun handleEligiblePlatformTiers(eligiblePlatformTiers: EligiblePlatformTiers) {
        // The screen is bound before the view event is logged, so a failed response never logs a
        // screen view.
        setupScreen(eligiblePlatformTiers)
        logScreenView()
    }

    fun logScreenView() {
        brazeLogger.logEvent(brazeEventFactory.screenViewedEvent())
        // The event name and property are fixed literals, and each successful tier load fires both
        // loggers again.
        mixpanelLogger.trackEvent("Subscription", mapOf("ScreenName" to "Plans"))
    }

    fun setupScreen(eligiblePlatformTiers: EligiblePlatformTiers) {
        // onPrimaryButtonClick indexes this list by pager position, so pages must follow
        // platformTiers order.
        tiers = eligiblePlatformTiers.platformTiers
        // Both flags are false here, but a tier picked through a model callback still goes through
        // onPlatformTierSelection and its restriction check.
        val models = platformTiersFactory.createTierModels(
            platformTiers = eligiblePlatformTiers.platformTiers,
            platformTiersToolTip = platformTiersFlow.selectedProductTypes(),
            isPlatformTierSelectionEnabled = false,
            shouldMoveToNextOrBack = false,
            onToolTipClick = { showGlossary(it) },
            onTierSelection = { onPlatformTierSelection(it) }
        )
        // The page margin is passed in pixels, and the listener feeds the selected page index into
        // selectedPageIndex.
        view.setPlatformTiers(
            models,
            resources.getDimensionPixelSize(RiseTheme.page_margin),
            viewPagerChangeListenerFactory.create(onPageSelected = ::onPageSelectedListener)
        )
        updateHeader()
        // The footnotes are optional; when they are null, setFootNotes is never called.
        eligiblePlatformTiers.footNotes?.let {
            showFootNotes(it)
        }
    }

    internal fun onPlatformTierSelection(platformTier: PlatformTier) {
        val selectedPlatformTierType = platformTier.type
        // Restricted tiers for restricted household incomes need confirmation first
        if (iraRestrictedPredicate(houseHoldIncome) &&
            iraRestrictedTierPredicate(selectedPlatformTierType)
        ) {
            showNoIraAlert(selectedPlatformTierType)
        } else {
            submitUserPlatformTier(selectedPlatformTierType)
        }
    }

    internal fun onPrimaryButtonClick() {
        // With three tiers and no swipe, the index stays 0 and tiers[0] is submitted.
        if (this::tiers.isInitialized) {
            // The index comes from the pager listener and starts at 0, so without a swipe the
            // first tier is selected.
            onPlatformTierSelection(tiers[selectedPageIndex])
        }
    }

    /**
     * The positive button submits the same tier type. The negative action runs no code, so nothing
     * is submitted.
     */
    fun showNoIraAlert(platformTierType: PlatformTierType) {
        val model = alertModelFactory.createAlert(
            title = CommonStrings.alert_title,
            messageResId = R.string.no_ira_alert_message,
            positiveButtonResId = R.string.no_ira_alert_positive,
            negativeButtonResId = R.string.no_ira_alert_negative,
            onPositiveClick = { submitUserPlatformTier(platformTierType) },
            onNegativeClick = {}
        )
        view.showAlert(model)
    }

    internal fun onPageSelectedListener(index: Int) {
        selectedPageIndex = index
    }

    /**
     * Reuses the shared slot, so a submit follows the same disposable handling as the loads.
     */
    fun submitUserPlatformTier(platformTierType: PlatformTierType) {
        requestDisposable = viewUtils.executeNetworkRequest(
            requestDisposable ,
            platformTiersService.submitUserPlatformTier(platformTierType),
            onSuccess = { onSubmitUserPlatformTierResponse(it) },
            onStartNetworkRequest = view
        )
    }

    /**
     * Right carries the tier returned by the service, and navigation uses its productTypes and
     * type rather than the locally chosen value.
     */
    internal fun onSubmitUserPlatformTierResponse(userTierStatusResponse: Either<List<String>, PlatformTier>) {
        when (userTierStatusResponse) {
            is Either.Right -> navigateToTier(userTierStatusResponse.value)
            is Either.Left -> showErrors(userTierStatusResponse.value)
        }
    }

    fun navigateToTier(platformTier: PlatformTier) {
        // The selection is logged before the flow moves on, so the event is recorded even if
        // continueWithTier leaves this screen.
        logTierSelection(platformTier)
        platformTiersFlow.continueWithTier(
            platformTier.productTypes,
            platformTier.type
        )
    }

    /**
     * Logs the raw type string held inside the tier type.
     */
    fun logTierSelection(platformTier: PlatformTier) =
        mixpanelLogger.logEvent(
            mixpanelEventFactory.tierSelectedEvent(platformTier.type.type)
        )

    /**
     * The disclosure link opens the disclosures page in a web view.
     */
    internal fun onDisclosureClick() = view.openWebView(webViewModels.disclosuresModel())

    fun showFootNotes(footNotes: FootNotes) {
        view.setFootNotes(tiersFootNotesFactory.createFootNotes(footNotes))
    }

    /**
     * When selectedProductTypes is empty, the title and description both use their default
     * strings. Otherwise pick_tier_title is paired with pick_tier_description, the initial value
     * of desc.
     */
    fun updateHeader() {
        var desc = R.string.pick_tier_description
        if (platformTiersFlow.selectedProductTypes().isEmpty()) {
            view.setTitle(resources.getString(R.string.pick_tier_title_default))
            desc = R.string.pick_tier_description_default
        } else {
            view.setTitle(resources.getString(R.string.pick_tier_title))
        }
        view.setDescription(resources.getString(desc))
    }

    /**
     * The tooltip is shown as a glossary entry without its description.
     */
    internal fun showGlossary(toolTip: ToolTip) {
        view.showGlossary(
            glossaryFactory.create(
                glossaryModel = toolTip,
                shouldIncludeDescription = false
            )
        )
    }

    /**
     * Every message in the list goes into one error alert.
     */
    fun showErrors(errors: List<String>) {
        view.showAlert(alertModelFactory.createErrorAlert(errors))
    }
}
