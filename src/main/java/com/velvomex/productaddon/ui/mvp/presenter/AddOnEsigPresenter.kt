package com.velvomex.productaddon.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.analytics.AccountTypeMapper
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.integration.service.ClientAgreementService
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.util.AccountParamsBuilder
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.ui.mvp.contract.AddOnNavigationView
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Drives the Add-on E-Signature screen, which shows the client agreements for the selected
 * account types and asks the user to agree before the accounts are created.
 *
 * ### Responsibilities
 * - Loads and displays the client agreements fetched via [ClientAgreementService].
 * - Handles agreement click routing via [onAgreementClick].
 * - Submits the platform tier change via [changePlatformTier] when a tier is selected.
 * - Creates the selected accounts via [createMultiAccountsCreateAndSubmitApexIfNeeded].
 * - Tracks analytics (Braze, Mixpanel and AppsFlyer) for the screen view and user interactions.
 * - Hands the registered account types back to [AddOnFlow] once registration completes.
 */
class AddOnEsigPresenter : BasePresenter {

    // --- Services ---

    lateinit var platformTiersService: PlatformTiersService

    /** Loads the client agreements for [stashAccounts]. */
    internal lateinit var clientAgreementService: ClientAgreementService

    // --- Analytics ---

    /** Tracks screen views and user interactions with Mixpanel. */
    lateinit var mixpanelLogger: MixpanelLogger

    /** Logs Braze events. */
    lateinit var brazeLogger: BrazeAnalyticsListener

    /** Tracks AppsFlyer registration events. */
    lateinit var appsFlyerLogger: AppsFlyerAnalytics

    /**
     * Supplies the Braze screen-view event attached in onStart.
     */
    lateinit var brazeEventFactory: ProductAddOnEventFactory
    /**
     * Builds the e-signature agreed event sent by trackRegistrationAccounts.
     */
    lateinit var eventFactory: MultiClientAgreementEventFactory
    /**
     * Converts each selected StashAccountType to its analytics account type.
     */
    lateinit var mixpanelUtils: AccountTypeMapper

    // --- Domain helpers ---

    /** Creates the selected accounts. */
    lateinit var accountService: AccountService

    /** Provides the user's existing accounts for the registration analytics event. */
    lateinit var stashAccountsManager: InvestAccountsStore

    /** Builds the agreement cells shown by the view. */
    lateinit var cellFactory: RetireAddOnScreenFactory

    /** Creates the screen toolbar binding event. */
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    /** Subscribes requests on behalf of the view. */
    lateinit var viewUtils: ViewUtils

    /** Builds error alerts with a retry action. */
    lateinit var alertModelFactory: AlertModelFactory

    // --- State ---

    /** Receives the selected account types once registration completes. */
    lateinit var addOnFlow: AddOnFlow
    /**
     * A non-null platformTier here sends the primary CTA through the tier change before account
     * creation.
     */
    lateinit var addOnFlowModel: AddOnFlowModel

    /**
     * The account types the user selected, used to determine which agreements to load and which
     * accounts to create.
     */
    lateinit var stashAccounts: List<StashAccountType>

    /**
     * Latest agreements request; replaced on each load and disposed in onDestroy.
     */
    private var agreementsDisposable: Disposable? = null

    /**
     * Latest account batch request; replaced on each attempt and disposed in onDestroy.
     */
    private var accountsDisposable: Disposable? = null

    /**
     * Latest tier change request; replaced on each attempt and disposed in onDestroy.
     */
    private var tierChangeDisposable: Disposable? = null

    private var onboardingDisposable: Disposable? = null

    /**
     * Backs the [view] delegate; reset in [onStop].
     */
    private val disposableManager = DelegateHolder()

    /**
     * The view attached via [attachView].
     */
    var view: AddOnNavigationView
            by LateInitProperty(disposableManager)

    /**
     * Attaches the [AddOnEsigContract.View] to this presenter.
     *
     * @param view The view to drive; replaces any previously attached view.
     */
    fun attachView(view: AddOnNavigationView) {
        this.view = view
    }

    /**
     * Tracks the screen view, sets up the primary call to action and then delegates to
     * [initAndLoad].
     */
    override fun onStart() {
        // Runs on every onStart, so returning to the screen logs another screen view.
        mixpanelLogger.trackWithProperties(
            "VerifyIdentity",
            mapOf("ScreenName" to "ESigAgree"),
        )
        brazeLogger.attachListener(brazeEventFactory.retireEsigScreenView())
        view.setClickAction(CommonStrings.primaryCtaLabel) { onPrimaryCtaClicked() }
        view.hideLoading()
        // Rebinds the toolbar and reloads the agreements on every start.
        initAndLoad()
    }

    /**
     * Resets the holder behind the [view] delegate.
     */
    override fun onStop() {
        // Only the view holder is reset here. Requests still in flight keep running until
        // onDestroy disposes them.
        disposableManager.reset()
    }

    /**
     * Cancels all in-flight Rx disposables and nulls out the references.
     */
    override fun onDestroy() {
        // Each reference is disposed and then cleared, so a second call finds null and does
        // nothing.
        agreementsDisposable?.dispose()
        agreementsDisposable = null

        accountsDisposable?.dispose()
        accountsDisposable = null

        onboardingDisposable?.dispose()
        onboardingDisposable = null

        tierChangeDisposable?.dispose()
        tierChangeDisposable = null
    }

    /**
     * Called once the accounts were created. Logs the registration to AppsFlyer and Mixpanel and
     * hands the selected account types to [addOnFlow].
     */
    fun onRegistrationComplete() {
        // Sent once per successful account batch, including a batch that succeeded on retry.
        appsFlyerLogger.track("Reg Flow - Registration Complete")

        // Logged before the flow is handed the account types, while this screen's state is still
        // current.
        trackRegistrationAccounts()

        // Propagate the selected account types to the Add-Ons flow.
        addOnFlow.onStashAccountTypes(stashAccounts.toSet())
    }

    /**
     * Logs the e-signature agreement event to Mixpanel with the ids and agreement values of the
     * user's accounts and the selected account types.
     */
    fun trackRegistrationAccounts() {
        // The ids and agreement values both come from the same accounts list in the same order, so
        // index i in each list refers to the same account.
        val accountIds = stashAccountsManager.accounts.map { it.id.toString() }
        val accountTypeEligibleDates = stashAccountsManager.accounts.map { it.eSignatureAgreedAt.toString() }
        // Mapped in stashAccounts order, which is the order in which the accounts were requested.
        val accountTypes = stashAccounts.map { mixpanelUtils.toAccountType(it) }
        val event = eventFactory.esigAgreedEvent(accountIds, accountTypeEligibleDates, accountTypes)
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * Logged on each primary CTA tap, before the tier change or account creation starts. Retries
     * from error alerts do not log it again.
     */
    fun trackAgreeContinue() {
        mixpanelLogger.trackWithProperties(
            "VerifyIdentity",
            mapOf(
                "ScreenName" to "ESigAgree",
                "Action" to "AgreeContinue",
            )
        )
    }

    /**
     * The tap is logged before the screen closes, so the event is sent even though the view goes
     * away.
     */
    fun onViewInvestingTerms() {
        mixpanelLogger.trackWithProperties(
            "VerifyIdentity",
            mapOf(
                "ScreenName" to "ESigAgree",
                "Action" to "ViewInvestingTerms",
            )
        )

        view.closeScreen()
    }

    //region Initialization

    /**
     * Binds the toolbar and loads all client agreements.
     */
    fun initAndLoad() {
        bindToolbar()
        loadAgreements()
    }

    /**
     * Emits the toolbar binding event so the view can render the toolbar.
     */
    fun bindToolbar() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
    }

    //endregion Initialization

    //region Agreements

    /**
     * Loads the client agreements for [stashAccounts] and passes the result to
     * [onLoadAgreementsResponse].
     */
    internal fun loadAgreements() {
        // The previous disposable is passed in and the returned one replaces the field, so only
        // the latest agreements request is held for onDestroy.
        agreementsDisposable = viewUtils.subscribeWithDefaultProgress(
            agreementsDisposable,
            clientAgreementService.getMultiClientAgreements(stashAccounts),
            { onLoadAgreementsResponse(it as Either<List<*>, MultiClientAgreementResponse>) },
            view,
        )
    }

    /**
     * Callback for [loadAgreements]. Delegates to [onMultiClientAgreementResponse] to
     * unwrap the [Either] and dispatch to the success or failure handler.
     */
    internal fun onLoadAgreementsResponse(
        response: Either<List<*>, MultiClientAgreementResponse>,
    ) {
        onMultiClientAgreementResponse(response)
    }

    /**
     * Dispatches a [MultiClientAgreementResponse] [Either] result to the appropriate success or
     * failure handler: [onMultiClientAgreementSuccess] for [Either.Right] or
     * [onMultiClientAgreementFailure] for [Either.Left].
     */
    fun onMultiClientAgreementResponse(
        response: Either<List<*>, MultiClientAgreementResponse>,
    ) {
        // Exactly one handler runs per response: Right goes to success and Left goes to failure.
        when (response) {
            is Either.Right -> onMultiClientAgreementSuccess(response.value)
            is Either.Left -> onMultiClientAgreementFailure(response.value.filterIsInstance<ApiError>())
        }
    }

    /**
     * Builds the agreement cells via [cellFactory] and submits them to the view.
     */
    fun onMultiClientAgreementSuccess(response: MultiClientAgreementResponse) {
        val cells = cellFactory.buildAgreementItems(
            response = response,
            accordionStateListener = { onViewInvestingTerms() },
            agreementClickListener = { onAgreementClick(it as WebViewModel) },
        )
        view.showItems(cells)
    }

    /**
     * Shows an error alert built from [errors] using [alertModelFactory], with a retry action
     * that re-fires [loadAgreements].
     */
    fun onMultiClientAgreementFailure(errors: List<ApiError>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors, {
                // The retry repeats the full agreements request for the current stashAccounts.
                loadAgreements()
            })
        )
    }

    /**
     * Routes to the agreement document at [webViewModel] by emitting it to the view.
     */
    internal fun onAgreementClick(webViewModel: WebViewModel) {
        // Each tap opens the document for the agreement cell that was tapped.
        view.navigateTo(webViewModel)
    }

    //endregion Agreements

    //region Tier Change

    /**
     * Submits a [PlatformTierChange] request for [selectedTier] and passes the result to
     * [changeTierResponse].
     */
    fun changePlatformTier(selectedTier: PlatformTier) {
        tierChangeDisposable = viewUtils.subscribeWithDefaultProgress(
            tierChangeDisposable,
            platformTiersService.submitPlatformTierChange(selectedTier),
            { changeTierResponse(it) },
            view,
        )
    }

    /**
     * Callback for [changePlatformTier]. Dispatches to [onChangeTierSuccess] for [Either.Right]
     * or [onChangeTierFailure] for [Either.Left].
     */
    internal fun changeTierResponse(
        response: Either<List<*>, Any?>,
    ) {
        when (response) {
            is Either.Right -> onChangeTierSuccess(response.value as PlatformTierChange)
            is Either.Left -> onChangeTierFailure(response.value.filterIsInstance<ApiError>())
        }
    }

    /**
     * Called after a successful tier change. Triggers account creation via
     * [createMultiAccountsCreateAndSubmitApexIfNeeded].
     */
    fun onChangeTierSuccess(platformTierChange: PlatformTierChange) {
        // Reached only after the tier change succeeded.
        createMultiAccountsCreateAndSubmitApexIfNeeded()
    }

    /**
     * Shows an error alert built from [errors] with a retry action that re-fires
     * [submitTierChange].
     */
    fun onChangeTierFailure(errors: List<ApiError>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors, {
                // The retry re-reads the tier from addOnFlowModel rather than reusing the tier
                // that failed.
                submitTierChange()
            })
        )
    }

    /**
     * Reads the tier from addOnFlowModel each time it runs, including from the retry alert. If the
     * model holds no tier, nothing is submitted and no error is shown.
     */
    internal fun submitTierChange() {
        val tier = addOnFlowModel.platformTier
        if (tier != null) {
            changePlatformTier(tier)
        }
    }

    //endregion Tier Change

    //region Orchestration Processes

    /**
     * Called when the user accepts the agreements. Fires the "Agree & Continue" analytics event
     * and routes to the appropriate post-agreement path based on whether a tier change is pending.
     *
     * When the flow model holds a platform tier, the tier change ([submitTierChange]) runs first.
     * Otherwise [createMultiAccountsCreateAndSubmitApexIfNeeded] is called directly.
     */
    internal fun onPrimaryCtaClicked() {
        trackAgreeContinue()

        // A pending tier must be applied before any account is created. Account creation then
        // starts only from onChangeTierSuccess, so a failed tier change never creates accounts.
        if (addOnFlowModel.platformTier != null) {
            submitTierChange()
        } else {
            createMultiAccountsCreateAndSubmitApexIfNeeded()
        }
    }

    /**
     * Stores the selected account types in [stashAccounts] so they are used when loading
     * agreements and creating accounts.
     */
    fun onStashAccountTypesSelected(stashAccountTypes: Set<StashAccountType>) {
        // The input is a Set, so each account type appears at most once in stashAccounts. This
        // must run before onStart, because loadAgreements reads the lateinit stashAccounts and
        // would throw if it is unset.
        stashAccounts = stashAccountTypes.toList()
    }

    //endregion Orchestration Processes

    //region Account Creation & Apex

    /**
     * Batch-creates a Stash account for each type in [stashAccounts], then passes the result
     * to [onCreateOrSubmitApexIfNeedResponse].
     */
    internal fun createMultiAccountsCreateAndSubmitApexIfNeeded() {
        // Pairs one builder with each selected type, in stashAccounts order. An empty selection
        // sends an empty batch.
        val accountBuilders = mutableListOf<Pair<AccountParamsBuilder, StashAccountType>>()
        for (account in stashAccounts) {
            val builder = AccountParamsBuilder()
                .apply { setAccountType(account) }
            accountBuilders.add(builder to account)
        }

        accountsDisposable = viewUtils.subscribeWithDefaultProgress(
            accountsDisposable,
            accountService.createAccountsBatch(accountBuilders),
            { onCreateOrSubmitApexIfNeedResponse(it) },
            view,
        )
    }

    /**
     * Dispatches the next-step [Either] result to [onRegistrationComplete] on success or
     * [onCreateOrSubmitApexIfNeedResponseFailure] on failure.
     */
    internal fun onCreateOrSubmitApexIfNeedResponse(
        response: Either<List<*>, OnboardingNextStep>,
    ) {
        // The OnboardingNextStep value is not read; any successful response completes
        // registration.
        when (response) {
            is Either.Right -> onRegistrationComplete()
            is Either.Left -> onCreateOrSubmitApexIfNeedResponseFailure(response.value.filterIsInstance<ApiError>())
        }
    }

    /**
     * Shows an error alert built from [errors] with a retry action that calls
     * [createMultiAccountsCreateAndSubmitApexIfNeeded] again.
     */
    fun onCreateOrSubmitApexIfNeedResponseFailure(errors: List<ApiError>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors, {
                // The retry rebuilds the whole batch from stashAccounts, so every selected type is
                // requested again.
                createMultiAccountsCreateAndSubmitApexIfNeeded()
            }),
        )
    }

    //endregion Account Creation & Apex

    //region CX Tooltip

    /**
     * Tracks the CX tooltip tap and notifies the view.
     */
    fun onCxTooltipClicked() {
        mixpanelLogger.trackWithProperties(
            "VerifyIdentity",
            mapOf(
                "ScreenName" to "ESigAgree",
                "Action" to "CXTooltip",
            )
        )
        view.showLoading()
    }

    //endregion CX Tooltip
}
