/*
 * Runs the card activation confirmation screen. onStart logs a screen view, shows a flat back app
 * bar, and fetches the recurring transfer for the first checking account through the default
 * progress helper. A successful response binds content cells, and the secondary action is shown
 * only when no transfer exists or it is paused. An error response raises an alert. Each cell
 * action calls the completion listener and logs a tracked action that carries origin, so
 * provideOrigin must run before onStart. Retrying from the alert repeats the request; cancelling
 * binds the cells as if no transfer existed.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.cardactivation.ui.factory.CardActivationContentFactory
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationListener
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationRouterView
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

/**
 * Presenter for the card activation confirmation screen shown through a [CardActivationRouterView].
 *
 * To use, attach view, provide the origin, then call start for its
 * lifecycle events to be executed.
 *
 */
class CardActivationSuccessPresenter constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: CardActivationContentFactory,
    private val completeListener: CardActivationListener,
    private val checkingService: CheckingService,
    private val viewUtils: ViewUtils,
    private val accountManager: CheckingAccountStore,
    private val alertModelFactory: AlertModelFactory,
    private val errorUtils: ErrorClassifier,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    // region variables
    lateinit var origin: String

    /********************************************************************************************
     * Delegation Vars
     ********************************************************************************************/
    private val lifecycleScope = DelegateHolder()
    /**
     * Backed by a LateInitProperty bound to lifecycleScope, the holder that onStop resets.
     */
    internal var view: CardActivationRouterView by LateInitProperty(lifecycleScope)

    /********************************************************************************************
     * Private Vars
     ********************************************************************************************/
    private var disposable: Disposable? = null
    // endregion

    /**
     * Pass the host view that is attached to the presenter. This gives us access to the public
     * methods defined in the [CardActivationRouterView].
     *
     */
    fun attachView(view: CardActivationRouterView) {
        this.view = view
    }

    /**
     * True when there is no recurring transfer or it is paused.
     */
    internal fun isRecurringTransferInactive(transfer: RecurringTransfer?): Boolean {
        // Worked cases: null gives true, a PAUSED status gives true, and any other status gives
        // false.
        return transfer == null || transfer.status == RecurringTransferStatus.PAUSED
    }

    /**
     * Build the confirmation cells and show them in the view.
     */
    fun bindCellModels(recurringTransfer: RecurringTransfer?) {
        // The result decides shouldShowSecondaryCta. The secondary button is wired to
        // onOneTimeTransferClick, so that option appears only when the transfer check returned
        // true.
        val paused = isRecurringTransferInactive(recurringTransfer)
        view.showItems(
            cellFactory.buildContent(
                shouldShowSecondaryCta = paused,
                primaryCtaListener = this::onRecurringTransferClick,
                secondaryCtaListener = this::onOneTimeTransferClick,
                tertiaryCtaListener = this::onDirectDepositClick,
                disclosureClickListener = this::onTermsAndConditionsClick
            )
        )
    }

    /**
     * Initialize any UI after the Activity/Fragment has been initialized.
     */
    override fun onStart() {
        // Logs the screen view first; it reads origin, which must already be provided.
        trackScreenView()
        view.onEvent(
            toolbarBinderFactory.makeFlatBackAppBar()
        )
        // The result arrives asynchronously through onRecurringTransferResponse, which either
        // binds the cells or shows an alert.
        requestRecurringTransfer()
    }

    /**
     * Release any references to prevent memory leaks
     *
     */
    override fun onDestroy() {
        // Nulling after dispose means the next request passes null to the progress helper as its
        // previous subscription.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Clean up any resources
     */
    override fun onStop() {
        lifecycleScope.reset()
    }

    /**
     * The direct deposit button calls onConfirmClicked on the listener, then logs the action with
     * the suffix DD.
     */
    internal fun onDirectDepositClick() {
        completeListener.onConfirmClicked()
        trackAction("ActivateCardConfirmationDD")
    }

    /**
     * Sends the same event name and properties as trackScreenView, plus an Action key that
     * identifies which button was pressed.
     */
    internal fun trackAction(action: String) {
        mixpanelLogger.trackWithProperties(
            "ActivateCard",
            mapOf(
                "ScreenName" to "ActivateCardConfirmation",
                "Origin" to origin,
                "Action" to action
            )
        )
    }

    internal fun trackScreenView() {
        mixpanelLogger.trackWithProperties(
            "ActivateCard",
            mapOf(
                "ScreenName" to "ActivateCardConfirmation",
                "Origin" to origin,
            )
        )
    }

    /**
     * The one-time transfer button calls onCreateClicked, then logs the action with the suffix OT.
     */
    internal fun onOneTimeTransferClick() {
        completeListener.onCreateClicked()
        trackAction("ActivateCardConfirmationOT")
    }

    /**
     * The recurring transfer button calls onCancelClicked, then logs the action with the suffix
     * RT.
     */
    internal fun onRecurringTransferClick() {
        completeListener.onCancelClicked()
        trackAction("ActivateCardConfirmationRT")
    }

    internal fun onRecurringTransferError(errors: List<ErrorDetail>) {
        // A single sentinel code anywhere in the list selects the plain alert. For example, in [a,
        // b] with only b sentinel, no retry is offered.
        val alertModel = if (errors.any { errorUtils.isSentinelCode(it) }) {
            alertModelFactory.errorsAlert(errors)
        } else {
            // Retry reruns requestRecurringTransfer. Cancel binds the cells with null, which
            // counts as inactive, so the secondary action is shown.
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = this::requestRecurringTransfer,
                cancelListener = { bindCellModels(null) }
            )
        }
        view.showAlert(alertModel)
    }

    /**
     * Right can carry null when there is no transfer, and bindCellModels then treats it as
     * inactive. Left carries the error list for the alert.
     */
    internal fun onRecurringTransferResponse(
        response: Either<List<ErrorDetail>, RecurringTransfer?>
    ) = when (response) {
        is Either.Right -> bindCellModels(response.value)
        is Either.Left -> onRecurringTransferError(response.value)
    }

    internal fun onTermsAndConditionsClick(url: URL) {
        // The disclosure's URL is turned into a router link by the same content factory that built
        // the cells.
        view.showRoute(cellFactory.buildRouterLink(url))
    }

    internal fun requestRecurringTransfer() {
        // The !! operator throws NullPointerException when the store has no first account, so the
        // request needs an account to be present.
        val account = accountManager.getFirstAccount()!!
        // The current disposable is passed in and the returned one is stored, so each request
        // hands the helper the previous subscription.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable = disposable,
            single = checkingService.getRecurringTransfer(account.checkingAccountId),
            onComplete = this::onRecurringTransferResponse,
            view = view
        )
    }

    // region public functions
    /********************************************************************************************
     * Public Methods
     ********************************************************************************************/
    /**
     * Pass the origin which identifies the entry point into the flow.
     */
    fun provideOrigin(origin: String) {
        // Must be called before onStart, because both tracking calls read origin.
        this.origin = origin
    }
    // endregion
}
