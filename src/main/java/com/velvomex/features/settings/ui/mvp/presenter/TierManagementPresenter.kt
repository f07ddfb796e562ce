/*
 * Drives the subscription-management screen through a chain of loads. Each start fetches pending
 * subscription actions first; success and failure both continue to the active tier, then to the
 * other tier choices, then to the billing frequencies. From these it builds a cell list for the
 * view, and each failed step shows an alert whose retry repeats only that step. Tapping a tier
 * stores selectedPlatformTier and opens a bottom sheet. Continuing from the sheet fetches next
 * steps, then either submits the change or hands the steps to the flow. State passes between steps
 * through activePlatformTier, selectedPlatformTier, platformTierSteps, hasClosureAction and
 * hasDiscount, and analytics calls sit along the path.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.base.factory.DialogFactory
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.resources.StringResources2
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.client.subscriptionmanagement.model.SubscriptionActionsResponse
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.analytics.SettingsEventFactory
import com.velvomex.features.settings.domain.SettingsRepository
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.factory.FootNoteFactory
import com.velvomex.features.settings.factory.PlatformTierCellFactory
import com.velvomex.features.settings.integration.SubscriptionService
import com.velvomex.features.settings.models.ManagePlatformTiersResponseModel
import com.velvomex.features.settings.models.TierTypes
import com.velvomex.features.settings.ui.mvp.contract.SettingsBaseContract
import com.velvomex.features.settings.ui.mvp.contract.TierManagementView
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.util.TierUpgradeChecker
import com.velvomex.features.settings.util.TierUpgradePredicate
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.internal.models.CheckingAccountPartnerType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory
import com.velvomex.mobile.shared.analytics.braze.tiermanagement.TierManagementEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanClickedProperties
import com.velvomex.product.v1.SubscriptionPlanConfirmViewedProperties
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties
import com.velvomex.product.v1.SubscriptionPlanViewedProperties
import com.velvomex.product.v1.subscriptionPlanClickedEvent
import com.velvomex.product.v1.subscriptionPlanConfirmViewedEvent
import com.velvomex.product.v1.subscriptionPlanSubmittedWithDefaults
import com.velvomex.product.v1.subscriptionPlanViewedEvent
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.TextFormatter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.net.URI
import java.net.URL
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class TierManagementPresenter @Inject constructor(
    private val resources: Resources,
    private val tierManagerFactory: PlatformTierCellFactory,
    private val platformTiersFactory: FootNoteFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val glossaryFactory: DialogFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val flow: SubscriptionManagementFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: SettingsEventFactory,
    private val inAppErrorFactory: InAppErrorFactory,
    private val textFormatUtils: TextFormatter,
    private val webViewModels: DestinationRegistry,
    private val brazeLogger: BrazeAnalyticsListener,
    private val segmentLogger: SegmentDataController,
    private val brazeEventFactory: SubscriptionEventFactory,
    private val showNextStepsBeforeTierChangeValidator: TierUpgradeChecker,
    private val tierUpgradePredicate: TierUpgradePredicate,
    private val tierManagementEventFactory: TierManagementEventFactory,
    private val checkingAccountManager: CheckingAccountStore,
    private val subscriptionService: SubscriptionService,
    private val subscriptionManagementRepository: SettingsRepository,
) : SettingsBaseContract() {

    /**
     * Handles for the RxJava requests. Each request passes its current handle to
     * subscribeWithDefaultProgress and stores the one returned, so onDestroy can dispose whatever
     * handle is current.
     */
    private var platformTierOptionsSubscription: Disposable? = null
    private var activePlatformTierSubscription: Disposable? = null
    private var nextStepsSubscription: Disposable? = null
    private var changeTierSubscription: Disposable? = null
    private var subscriptionActionsSubscription: Disposable? = null
    private var billingFrequenciesSubscription: Disposable? = null
    private var platformTierSubscription: Disposable? = null

    /**
     * Set only by handleActivePlatformTier and cleared in onStop. While it is null,
     * loadActivePlatformTier fetches again. Several handlers below read it with !!, so tier taps,
     * the bottom-sheet buttons and the close button need a tier that has already loaded.
     */
    private var activePlatformTier: PlatformTier? = null
    /**
     * Set by onPlatformTierSelection and read by getNextSteps, changePlatformTier, the
     * bottom-sheet handlers and the tracking calls. A tier tap must come first, or Kotlin throws
     * UninitializedPropertyAccessException on the lateinit read.
     */
    lateinit var selectedPlatformTier: PlatformTier
    /**
     * Set by handleNextSteps before it branches. openTierChangeFlow reads it after the submit
     * succeeds.
     */
    lateinit var platformTierSteps: PlatformTierSteps

    /**
     * Becomes true when the subscription actions include a closure action, and
     * setupScreenForDiscount reads it to leave out the close button. It is assigned before
     * loadActivePlatformTier runs, so it is settled before any tier layout is built.
     */
    private var hasClosureAction = false
    /**
     * True only when the active billing frequency carries a discount. It picks the discount
     * wording for the change-plan bottom sheet.
     */
    private var hasDiscount = false

    private val viewHolder = DelegateHolder()
    /**
     * The view is stored in viewHolder through LateInitProperty. attachView sets it and onStop
     * resets the holder, so the next start needs attachView to supply the view again.
     */
    internal var view: TierManagementView by LateInitProperty(viewHolder)

    override fun onStop() {
        // Releases the view held by the delegate
        viewHolder.reset()
        activePlatformTier = null
    }

    /**
     * The load chain starts with subscription actions rather than the tier. Both outcomes of that
     * call lead into loadActivePlatformTier, so the closure flag and banners are in place before
     * any tiers are drawn.
     */
    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeFlatToolbar(
                title = resources.getString(SettingsStrings.manage_subscription_title),
            ),
        )

        loadSubscriptionActions()
        trackScreenViewed()
    }

    /**
     * Disposes each request handle and sets it to null, so a response that arrives late is not
     * delivered to this presenter.
     */
    override fun onDestroy() {
        super.onDestroy()

        activePlatformTierSubscription?.dispose()
        activePlatformTierSubscription = null

        platformTierOptionsSubscription?.dispose()
        platformTierOptionsSubscription = null

        nextStepsSubscription?.dispose()
        nextStepsSubscription = null

        changeTierSubscription?.dispose()
        changeTierSubscription = null

        billingFrequenciesSubscription?.dispose()
        billingFrequenciesSubscription = null

        platformTierSubscription?.dispose()
        platformTierSubscription = null

        subscriptionActionsSubscription?.dispose()
        subscriptionActionsSubscription = null
    }

    /**
     * Must run before onStart, which reads view for the toolbar and passes it to every request for
     * progress.
     */
    fun attachView(
        view: TierManagementView,
    ) {
        this.view = view
    }

    /**
     * Loading is once per start. Each stop clears the stored tier, so the next start fetches it again. A failed or
     * null response leaves it null, so the retry alerts fetch it again.
     */
    internal fun loadActivePlatformTier() {
        // A stored tier means this start already loaded it. Returning early stops a second caller,
        // such as a retry alert, from firing a duplicate request.
        val existing = activePlatformTier
        if (existing != null) return

        // subscribeWithDefaultProgress receives the previous handle and the view. Its result, an
        // Either of errors or a tier, goes to onGetActivePlatformTierResponse.
        activePlatformTierSubscription =
            viewUtils.subscribeWithDefaultProgress(
                disposable = activePlatformTierSubscription,
                single = platformTiersService.getActivePlatformTier().typed<PlatformTier>(),
                onComplete = ::onGetActivePlatformTierResponse,
                view = view,
            )
    }

    /**
     * Right carries the tier and Left the error list. typed() has already cast the service's
     * untyped Either into this shape.
     */
    internal fun onGetActivePlatformTierResponse(
        response: Either<List<InAppError>, PlatformTier>,
    ) {
        when (response) {
            is Either.Right -> handleActivePlatformTier(platformTier = response.value)
            is Either.Left -> onGetActivePlatformTierFailure(errors = response.value)
        }
    }

    internal fun onGetActivePlatformTierFailure(
        errors: List<InAppError>,
    ) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::loadActivePlatformTier),
        )
    }

    /**
     * Stores the tier before trackActiveTier, which reads it with !!, and before
     * getPlatformTierOptions, whose layouts later list it. A null tier ends the chain at a generic
     * retry alert.
     */
    internal fun handleActivePlatformTier(
        platformTier: PlatformTier?,
    ) {
        activePlatformTier = platformTier

        if (platformTier != null) {
            trackActiveTier()
            getPlatformTierOptions()
        } else {
            showErrorAlert()
        }
    }

    /**
     * Used when the call succeeds but returns no tier. The generic message is used because there
     * are no server errors to show.
     */
    internal fun showErrorAlert() {
        view.showAlert(
            alertModelFactory.retryAlert(inAppErrorFactory.genericMessage, ::loadActivePlatformTier)
        )
    }

    /**
     * Second network step: fetches the tiers the user could switch to. It runs only after a
     * non-null active tier is stored.
     */
    internal fun getPlatformTierOptions() {
        platformTierOptionsSubscription =
            viewUtils.subscribeWithDefaultProgress(
                disposable = platformTierOptionsSubscription,
                single = subscriptionService.getOtherChoices().typed<ManagePlatformTiersResponseModel>(),
                onComplete = ::onPlatformTiersResponse,
                view = view,
            )
    }

    internal fun onPlatformTiersResponse(
        response: Either<List<InAppError>, ManagePlatformTiersResponseModel>,
    ) {
        when (response) {
            is Either.Right -> {
                handlePlatformTiersResponse(response = response.value)
            }
            is Either.Left -> {
                onGetPlatformTierFailure(errors = response.value)
            }
        }
    }

    /**
     * The retry repeats only the tier-options call; the stored active tier is kept.
     */
    internal fun onGetPlatformTierFailure(
        errors: List<InAppError>,
    ) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::getPlatformTierOptions),
        )
    }

    /**
     * Holds on to the tier options and chains to the billing-frequency fetch, so nothing is drawn
     * until both have loaded.
     */
    internal fun handlePlatformTiersResponse(
        response: ManagePlatformTiersResponseModel,
    ) {
        getBillingFrequencies(managePlatformTiersResponse = response)
    }

    /**
     * Uses a coroutine on presenterScope, not an Rx handle. The repository call runs through
     * viewUtils.executeWithProgress with the view, and the resulting Either goes to the response
     * handler together with the tier options fetched earlier.
     */
    internal fun getBillingFrequencies(
        managePlatformTiersResponse: ManagePlatformTiersResponseModel,
    ) {
        presenterScope.launch {
            val result = viewUtils.executeWithProgress({
                subscriptionManagementRepository.fetchCurrentSettings()
            }, view, EmptyCoroutineContext)
            onGetBillingFrequenciesResponse(result, managePlatformTiersResponse)
        }
    }

    internal fun onGetBillingFrequenciesResponse(
        response: Either<List<InAppError>, List<BillingFrequency>>,
        managePlatformTiersResponse: ManagePlatformTiersResponseModel,
    ) {
        when (response) {
            is Either.Right -> onGetBillingFrequenciesSuccess(response.value, managePlatformTiersResponse)
            is Either.Left -> onGetBillingFrequenciesFailure(response.value, managePlatformTiersResponse)
        }
    }

    internal fun onGetBillingFrequenciesSuccess(
        billingFrequencies: List<BillingFrequency>,
        managePlatformTiersResponse: ManagePlatformTiersResponseModel,
    ) {
        // Only the first active frequency counts. Example: [monthly, active, no discount; yearly,
        // inactive, discount] gives false. An empty list, or one with no active entry, also gives
        // false.
        hasDiscount = billingFrequencies.firstOrNull { it.active }?.discount != null
        showPlatformTiers(response = managePlatformTiersResponse)
    }

    internal fun onGetBillingFrequenciesFailure(
        errors: List<InAppError>,
        managePlatformTiersResponse: ManagePlatformTiersResponseModel,
    ) {
        // The retry lambda keeps the tier options already fetched, so only the billing frequencies
        // are requested again.
        val errorsAlert = alertModelFactory.errorsAlert(
            errors,
            { getBillingFrequencies(managePlatformTiersResponse) },
        )
        view.showAlert(
            errorsAlert,
        )
    }

    internal fun getSubscriptionActionsResponse(
        response: Either<List<InAppError>, SubscriptionActionsResponse>
    ) {
        when (response) {
            is Either.Left -> onSubscriptionActionsFailure(errors = response.value)
            is Either.Right -> handleSubscriptionActions(response = response.value)
        }
    }

    internal fun handleSubscriptionActions(response: SubscriptionActionsResponse){
        // Only the first closure action counts. Its execution date goes into a success banner, and
        // it sets hasClosureAction.
        val closure = response.subscriptionActions.firstOrNull {it.isClosureAction}
        if(closure != null) {
            hasClosureAction = true
            val message = resources.getString(
                SettingsStrings.subscription_closure_message,
                textFormatUtils.formatDateTime(closure.executionDate),
            )
            view.showSuccessMessage(message)
        }
        // Checked separately from the closure. The first action with an upcoming billing-frequency
        // change shows an error-style banner naming the new frequency and its date. If that action
        // has no new frequency, no banner is shown.
        val behaviorChange = response.subscriptionActions.firstOrNull{ it.hasUpcomingBillingFrequencyChange() }
        if(behaviorChange?.newBillingFrequency != null){
            val message = resources.getString(
                SettingsStrings.billing_frequency_change_message,
                behaviorChange.newBillingFrequency!!.frequencyTitle,
                textFormatUtils.formatDateTime(behaviorChange.executionDate)
            )
            view.showErrorMessage(message)
        }
        // Runs whether or not either banner was shown, continuing the load chain.
        loadActivePlatformTier()
    }

    internal fun onSubscriptionActionsFailure(errors: List<InAppError>) {
        // The errors are not shown. The tier still loads, so the screen appears with no banners
        // and hasClosureAction unchanged.
        loadActivePlatformTier()
    }

    // Tiers with a discount get their own screen layout
    internal fun showPlatformTiers(
        response: ManagePlatformTiersResponseModel,
    ) {
        // Logged before either layout is built, and based on the active tier's type.
        trackPlanViewed()
        when {
            response.platformTiers.any { it.price.discount != null } -> {
                setupScreenForDiscount(response = response)
            }

            else -> {
                setupScreenDefault(response = response)
            }
        }
    }

    /**
     * Default layout order: spacing, header, the active tier alone, an other-plans label with
     * every returned tier, spacing, then the footer. This layout has no close button, so
     * hasClosureAction has no effect here.
     */
    internal fun setupScreenDefault(
        response: ManagePlatformTiersResponseModel,
    ) {
        val items: MutableList<CellModel> = ArrayList<CellModel>().apply {
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_0_5X),
            )
            add(
                element = tierManagerFactory.createHeader(
                    header = resources.getString(SettingsStrings.tier_management_header_title),
                    subheader = resources.getString(SettingsStrings.tier_management_header_body),
                ),
            )
            addAll(
                elements = tierManagerFactory.createTierItems(
                    platformTiers = listOfNotNull(activePlatformTier),
                    tooltipListener = ::showGlossary,
                    onPlatformTierListener = ::onPlatformTierSelection,
                ),
            )
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_0_5X),
            )
            add(
                element = tierManagerFactory.createBodyText(text = resources.getString(SettingsStrings.other_plans_title)),
            )
            addAll(
                elements = tierManagerFactory.createTierItems(
                    platformTiers = response.platformTiers,
                    tooltipListener = ::showGlossary,
                    onPlatformTierListener = ::onPlatformTierSelection,
                ),
            )
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            )
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            )

            addAll(
                elements = createFooterModel(response = response),
            )
        }
        view.showItems(items)
    }

    internal fun setupScreenForDiscount(
        response: ManagePlatformTiersResponseModel,
    ) {
        // partition keeps the original order, putting tiers with a discount in the first list and
        // the rest in the second. Example: [A discounted, B, C] gives [A] and [B, C], and the
        // header then shows A's title.
        val (discountPlatformTier, currentPlatformTier) = response.platformTiers.partition { it.price.discount != null }
        val items: MutableList<CellModel> = ArrayList<CellModel>().apply {
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_0_5X),
            )
            add(
                element = tierManagerFactory.createHeader(
                    header = resources.getString(SettingsStrings.discount_header_title, discountPlatformTier.first().title),
                    subheader = resources.getString(SettingsStrings.discount_header_body),
                ),
            )
            addAll(
                elements = tierManagerFactory.createTierItems(
                    platformTiers = discountPlatformTier,
                    tooltipListener = ::showGlossary,
                    onPlatformTierListener = ::onPlatformTierSelection,
                    enableToggle = true,
                ),
            )

            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_0_5X),
            )
            add(
                element = tierManagerFactory.createBodyText(text = resources.getString(SettingsStrings.current_plan_title)),
            )
            addAll(
                elements = tierManagerFactory.createTierItems(
                    platformTiers = listOfNotNull(activePlatformTier),
                    tooltipListener = ::showGlossary,
                    onPlatformTierListener = ::onPlatformTierSelection,
                ),
            )
            // When every tier is discounted, the second list is empty and the other-plans label is
            // skipped as well.
            if (currentPlatformTier.isNotEmpty()) {
                add(
                    element = tierManagerFactory.createBodyText(text = resources.getString(SettingsStrings.other_plans_title)),
                )
                addAll(
                    elements = tierManagerFactory.createTierItems(
                        platformTiers = currentPlatformTier,
                        tooltipListener = ::showGlossary,
                        onPlatformTierListener = ::onPlatformTierSelection,
                    ),
                )
            }
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            )
            // The close button is left out when the subscription-actions call reported a closure
            // action.
            if(!hasClosureAction) {
                add(
                    element = tierManagerFactory.createTertiaryButton(
                        listener = ::onCloseClick,
                    ),
                )
            }
            add(
                element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            )
            addAll(
                elements = createFooterModel(response = response),
            )
        }
        view.showItems(items)
    }

    internal fun onCloseClick() {
        // Requires a stored active tier; the !! throws if none is set.
        val activePlatformTier = activePlatformTier!!
        // valueOf needs the type string to match a TierTypes constant name exactly. Any other
        // string throws IllegalArgumentException.
        val tierTypes = TierTypes.valueOf(activePlatformTier.type.type)
        val allowedTiers = setOf(
            TierTypes.BASIC_THREE,
            TierTypes.PREMIUM_NINE,
            TierTypes.GROWTH_WITH_CONTENT,
            TierTypes.PREMIUM_WITH_CONTENT,
        )

        // Tiers in this set go straight to closing the account. Every other tier first gets an
        // alert, and only its first action (email support) continues. Both paths log the
        // page-title event below.
        if (tierTypes in allowedTiers) {
            flow.showActiveTierInfo(activePlatformTier)
        } else {
            val alert = alertModelFactory.optionalActionAlert(
                title = resources.getString(StringResources2.contact_us_title),
                message = resources.getString(BankLinkStringIds.contact_support_message),
                positive = resources.getString(CommonStrings.email_support),
                negative = resources.getString(CommonStrings.cancel),
                positiveListener = ::showEmailSupport,
                negativeListener = {},
            )

            view.showAlert(alert)
        }

        trackPageTitle(activePlatformTier.title)
    }

    internal fun showEmailSupport() {
        view.refreshContent()
    }

    /**
     * The footer depends on the checking account's partner type. For CORE it shows the foot notes
     * plus spacing, or nothing when the response has no foot notes. For a null account or partner
     * type and the other two listed types, it shows the disclosure text plus spacing.
     */
    internal fun createFooterModel(
        response: ManagePlatformTiersResponseModel,
    ): List<CellModel> {
        val cellModels: MutableList<CellModel> = ArrayList<CellModel>().apply {
            when (checkingAccountManager.checkingAccount?.partnerType) {
                CheckingAccountPartnerType.CORE -> {
                    val disclosureDetails = response.footNotes
                    if (disclosureDetails != null) {
                        add(
                            platformTiersFactory.createFootNote(
                                footNotes = disclosureDetails,
                                urlClickListener = ::onBodyURLClick,
                            ),
                        )
                        add(
                            element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X),
                        )
                    }
                }
                null, CheckingAccountPartnerType.GREENDOT, CheckingAccountPartnerType.UNKNOWN -> {
                    add(
                        element = tierManagerFactory.createDisclosureText(disclosureText = response.disclosure!!),
                    )
                    add(
                        element = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X),
                    )
                }
            }
        }
        return cellModels
    }

    internal fun onBodyURLClick(url: URL) {
        // Converts through the string form. URI.create throws IllegalArgumentException if that
        // string is not valid URI syntax.
        view.openUrl(URI.create(url.toString()))
    }

    internal fun showGlossary(toolTip: ToolTip) {
        // Builds a dialog from the tooltip with enabled set to false and passes it to
        // view.onResult.
        view.onResult(
            glossaryFactory.fromToolTip(
                toolTip = toolTip,
                enabled = false,
            ),
        )
    }

    /**
     * Sent once per onStart, before any data has loaded.
     */
    internal fun trackScreenViewed() {
        brazeLogger.attachListener(
            brazeEventFactory.manageSubscriptionScreenViewed(),
        )
    }

    /**
     * Called from onCancelBottomSheetClicked. It sends the select-plan event, with the active
     * tier's raw type string as the current name.
     */
    internal fun trackTierSelection(
        selectedPlatformTierType: String,
        activePlatformTierType: String,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectPlanEvent(
                currentTierName = activePlatformTierType,
                selectedTierName = selectedPlatformTierType,
            ),
        )
    }

    /**
     * Called from onContinueBottomSheetClick. It sends the factory's cancelChangeEvent with the
     * selected and previous raw type strings.
     */
    internal fun trackTierChangeCompleted(
        selectedPlatformTierType: String,
        activePlatformTierType: String,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.cancelChangeEvent(
                selectedTierName = selectedPlatformTierType,
                previousTierName = activePlatformTierType,
            ),
        )
    }

    /**
     * Called only from handleActivePlatformTier after a non-null tier is stored, which the !!
     * depends on.
     */
    internal fun trackActiveTier() {
        val activePlatformTier = activePlatformTier!!

        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.currentPlanEvent(
                currentTierName = activePlatformTier.type.type,
            ),
        )
    }

    /**
     * Takes the tier's title rather than its type string, unlike the other events here.
     */
    internal fun trackPageTitle(tierName: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.manageSubscriptionViewed(
                tierName = tierName,
            ),
        )
    }

    /**
     * Sent on every tier tap, after the bottom sheet is set.
     */
    internal fun trackTierChange(
        activePlatformTier: PlatformTier,
        selectedPlatformTier: PlatformTier,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.changeBillingFrequencyEvent(
                activePlatformTierType = activePlatformTier.type.type,
                selectedPlatformTierType = selectedPlatformTier.type.type,
            ),
        )
    }

    /**
     * Based on the active tier: PREMIUM_NINE and PREMIUM_WITH_CONTENT log DOWNGRADE, and
     * BASIC_THREE and GROWTH_WITH_CONTENT log UPGRADE. A null tier or any other type logs nothing.
     */
    internal fun trackPlanViewed() {
        val flowsType = when (activePlatformTier?.type?.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanViewedProperties.FlowType.DOWNGRADE
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanViewedProperties.FlowType.UPGRADE
            }
            else -> {
                null
            }
        }
        if (flowsType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanViewedEvent(
                    flowType = flowsType,
                    origin = SubscriptionPlanViewedProperties.Origin.USER_PROFILE,
                ),
            )
        }
    }

    /**
     * Based on the selected tier. Both values come from the same tierType, so they are null
     * together and the event is skipped for any type outside the four listed. Example:
     * GROWTH_WITH_CONTENT gives the GROWTH plan with DOWNGRADE.
     */
    internal fun trackPlanSubmitted(selectedPlatformTier: PlatformTier) {
        val tierPlan = when (selectedPlatformTier.type.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanSubmittedProperties.TierPlan.STASHPLUS
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanSubmittedProperties.TierPlan.GROWTH
            }
            else -> {
                null
            }
        }
        val flowsType = when (selectedPlatformTier.type.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanSubmittedProperties.FlowType.UPGRADE
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanSubmittedProperties.FlowType.DOWNGRADE
            }
            else -> {
                null
            }
        }
        if (tierPlan != null && flowsType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanSubmittedWithDefaults(
                    flowType = flowsType,
                    origin = SubscriptionPlanSubmittedProperties.Origin.USER_PROFILE,
                    tierPlan = tierPlan,
                ),
            )
        }
    }

    /**
     * Uses the same mapping as trackPlanSubmitted, with the clicked event's enums. It is called on
     * each tier tap.
     */
    internal fun trackPlanClicked(selectedPlatformTier: PlatformTier) {
        val tierPlan = when (selectedPlatformTier.type.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanClickedProperties.TierPlan.STASHPLUS
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanClickedProperties.TierPlan.GROWTH
            }
            else -> {
                null
            }
        }
        val flowsType = when (selectedPlatformTier.type.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanClickedProperties.FlowType.UPGRADE
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanClickedProperties.FlowType.DOWNGRADE
            }
            else -> {
                null
            }
        }
        if (tierPlan != null && flowsType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanClickedEvent(
                    flowType = flowsType,
                    origin = SubscriptionPlanClickedProperties.Origin.USER_PROFILE,
                    tierPlan = tierPlan,
                ),
            )
        }
    }

    /**
     * Uses the same mapping again, with the confirm-viewed enums. It is called each time the
     * bottom sheet is set on the view.
     */
    internal fun trackPlanConfirmViewed(selectedPlatformTier: PlatformTier) {
        val tierPlan = when (selectedPlatformTier.type.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanConfirmViewedProperties.TierPlan.STASHPLUS
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanConfirmViewedProperties.TierPlan.GROWTH
            }
            else -> {
                null
            }
        }
        val flowsType = when (selectedPlatformTier.type.tierType) {
            TierType.PREMIUM_NINE, TierType.PREMIUM_WITH_CONTENT -> {
                SubscriptionPlanConfirmViewedProperties.FlowType.UPGRADE
            }
            TierType.BASIC_THREE, TierType.GROWTH_WITH_CONTENT -> {
                SubscriptionPlanConfirmViewedProperties.FlowType.DOWNGRADE
            }
            else -> {
                null
            }
        }
        if (tierPlan != null && flowsType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanConfirmViewedEvent(
                    flowType = flowsType,
                    origin = SubscriptionPlanConfirmViewedProperties.Origin.USER_PROFILE,
                    tierPlan = tierPlan,
                ),
            )
        }
    }

    /**
     * The selection is stored first because the bottom sheet and every event below read it.
     * hasDiscount changes only the sheet's title and body; the buttons are wired the same way in
     * both cases.
     */
    internal fun onPlatformTierSelection(
        platformTier: PlatformTier,
    ) {
        selectedPlatformTier = platformTier
        trackPlanClicked(platformTier)

        when (hasDiscount) {
            true -> {
                showChangePlanAlertBottomSheet(
                    resources.getString(
                        CommonStrings.change_plan_discount_title,
                    ),
                    resources.getString(CommonStrings.change_plan_discount_body)
                )
            }
            false -> {
                showChangePlanAlertBottomSheet(
                    resources.getString(
                        CommonStrings.change_plan_title,
                    ),
                    resources.getString(CommonStrings.change_plan_body)
                )
            }
        }

        // Needs a loaded active tier; the !! throws otherwise.
        trackTierChange(
            activePlatformTier = activePlatformTier!!,
            selectedPlatformTier = selectedPlatformTier,
        )
    }

    /**
     * Fetches the steps for the selected tier's raw type. A retry after a failure uses whatever
     * selection is current at that moment.
     */
    internal fun getNextSteps() {
        nextStepsSubscription = viewUtils.subscribeWithDefaultProgress(
            disposable = nextStepsSubscription,
            single = platformTiersService.getChangePlatformTierNextSteps(
                platformTierType = selectedPlatformTier.type.type,
            ).typed<PlatformTierSteps>(),
            onComplete = ::onGetNextStepsResponse,
            view = view,
        )
    }

    internal fun onGetNextStepsResponse(
        response: Either<List<InAppError>, PlatformTierSteps>,
    ) {
        when (response) {
            is Either.Right -> {
                handleNextSteps(platformTierSteps = response.value)
            }
            is Either.Left -> {
                onNextStepFailure(errors = response.value)
            }
        }
    }

    internal fun handleNextSteps(
        platformTierSteps: PlatformTierSteps,
    ) {
        // Stored before branching, so openTierChangeFlow can read it after the submit completes.
        this.platformTierSteps = platformTierSteps

        // When isUpgrade holds, the change is submitted at once and the steps reach the flow only
        // together with the submit result. Otherwise the flow receives the steps and both tiers
        // before anything is submitted.
        if (showNextStepsBeforeTierChangeValidator.isUpgrade(
                currentTier = activePlatformTier,
                newTier = selectedPlatformTier,
            )
        ) {
            changePlatformTier()
        } else {
            flow.onTierSelectionRequested(
                platformSteps = platformTierSteps,
                currentTier = activePlatformTier!!,
                selectedTier = selectedPlatformTier,
            )
        }
    }

    internal fun onNextStepFailure(
        errors: List<InAppError>,
    ) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::getNextSteps),
        )
    }

    fun onChangeTierResponse(
        response: Either<List<InAppError>, PlatformTierChange>,
    ) {
        when (response) {
            is Either.Right -> {
                openTierChangeFlow(tierChangeResult = response.value)
            }
            is Either.Left -> {
                onChangeTierFailure(errors = response.value)
            }
        }
    }

    /**
     * Passes the stored steps, the active tier, the selection and the server result to the flow.
     * The path through handleNextSteps sets all of them first.
     */
    internal fun openTierChangeFlow(
        tierChangeResult: PlatformTierChange,
    ) {
        flow.showTierChangeConfirmation(
            platformSteps = platformTierSteps,
            currentTier = activePlatformTier!!,
            selectedTier = selectedPlatformTier,
            tierChangeResult = tierChangeResult,
        )
    }

    /**
     * The retry resubmits the stored selection, which logs trackPlanSubmitted again.
     */
    internal fun onChangeTierFailure(
        errors: List<InAppError>,
    ) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::changePlatformTier),
        )
    }

    internal fun changePlatformTier() {
        // Logged before the request is made, so a submit that fails is still logged.
        trackPlanSubmitted(selectedPlatformTier = selectedPlatformTier)
        changeTierSubscription =
            viewUtils.subscribeWithDefaultProgress(
                disposable = changeTierSubscription,
                single = platformTiersService.submitPlatformTierChange(
                    platformTier = selectedPlatformTier,
                    ).typed<PlatformTierChange>(),
                onComplete = ::onChangeTierResponse,
                view = view,
            )
    }

    /**
     * Wires both buttons to this presenter, then logs the confirm-viewed event for
     * selectedPlatformTier once the sheet is set.
     */
    internal fun showChangePlanAlertBottomSheet(
        header: CharSequence,
        body: CharSequence
    ) {
        view.setLayout(
            tierManagerFactory.createBottomSheet(
                header = header,
                body = body,
                positiveListener = ::onContinueBottomSheetClick,
                negativeListener = ::onCancelBottomSheetClicked,
            )
        )
        trackPlanConfirmViewed(selectedPlatformTier = selectedPlatformTier)
    }

    /**
     * Logs the event, starts the next-steps request, then dismisses. The dismiss runs right after
     * the request starts, not after it completes.
     */
    internal fun onContinueBottomSheetClick() {
        trackTierChangeCompleted(
            selectedPlatformTierType = selectedPlatformTier.type.type,
            activePlatformTierType = activePlatformTier!!.type.type,
        )

        getNextSteps()

        view.dismiss()
    }

    /**
     * First request of each start. Its handler moves on to the active tier whether the call
     * succeeds or fails.
     */
    internal fun loadSubscriptionActions() {
        subscriptionActionsSubscription = viewUtils.subscribeWithDefaultProgress(
            disposable = subscriptionActionsSubscription,
            single = platformTiersService.getSubscriptionActions().typed<SubscriptionActionsResponse>(),
            onComplete = ::getSubscriptionActionsResponse,
            view = view
        )
    }

    /**
     * Logs the select-plan event, and sends an upgrade-cancel event to brazeLogger when canUpgrade
     * holds for the active and selected tiers, then dismisses. Nothing is fetched or changed.
     */
    internal fun onCancelBottomSheetClicked() {
        trackTierSelection(
            selectedPlatformTierType = selectedPlatformTier.type.type,
            activePlatformTierType = activePlatformTier!!.type.type,
        )

        if (tierUpgradePredicate.canUpgrade(activePlatformTier, selectedPlatformTier)) {
            brazeLogger.attachListener(
                tierManagementEventFactory.tierUpgradeSelectionCancel(selectedPlatformTier.type.type),
            )
        }

        view.dismiss()
    }

    /** The services answer with untyped errors and values; each call here knows its value's type. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Single<out Either<*, *>>.typed(): Single<Either<List<InAppError>, T>> =
        map { it as Either<List<InAppError>, T> }
}
