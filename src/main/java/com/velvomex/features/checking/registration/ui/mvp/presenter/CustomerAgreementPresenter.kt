/*
 * Runs the customer agreement step of checking registration: it builds the agreement cells once,
 * gates the accept button on three checkboxes, and on accept creates the account from the stored
 * address. The cells factory gets callbacks into this presenter, so link taps, checkbox taps and
 * the two buttons all come back here. A successful response is saved to the account store before
 * the listener gets SUCCESS. Errors become alerts that either end the flow as ineligible or retry.
 * attachView and updateAddress must run before accept is tapped, and onDestroy cancels any request
 * still running.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.cells.model.ButtonWithDisclosureCellModel
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.factory.AddressFactory
import com.velvomex.features.checking.registration.ui.factory.AgreementCellsFactory
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationDetailsView
import com.velvomex.features.checking.registration.ui.mvp.contract.CustomerAgreementContract.CompleteStatus
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationNavigationListener
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mobile.shared.analytics.braze.checking.RegistrationEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.viewmodel.Cta2
import io.reactivex.disposables.Disposable
import java.net.URL

class CustomerAgreementPresenter : BasePresenter {

    /**
     * Receives the step's outcome: SUCCESS, FAILURE with "Declined", or FAILURE_INELIGIBLE.
     */
    lateinit var completeListener: RegistrationNavigationListener

    lateinit var mixpanelLogger : MixpanelLogger
    lateinit var checkingCellFactory: AgreementCellsFactory
    lateinit var viewUtils: ViewUtils
    lateinit var checkingService: CheckingService
    lateinit var addressFactory: AddressFactory
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var errorUtils: ErrorClassifier
    lateinit var accountManager: CheckingAccountStore

    lateinit var brazeLogger: BrazeAnalyticsListener
    lateinit var registrationEventFactory: RegistrationEventFactory
    /**
     * Must be set through updateAddress before requestCreateAccount runs, or reading this lateinit
     * property throws.
     */
    lateinit var address: AddressModel

    lateinit var buttonsCell: ButtonWithDisclosureCellModel

    /**
     * Holds the running create-account request so that onDestroy can cancel it; it is also passed
     * back into subscribeWithProgress.
     */
    private var disposable: Disposable? = null

    private val viewDelegate = DelegateHolder()
    /**
     * The view is stored in viewDelegate, which onStop resets.
     */
    var view: RegistrationDetailsView by LateInitProperty(viewDelegate)

    lateinit var cells: List<Cell<*>>
    /**
     * Empty until setupViewModels runs, and all() on an empty list is true, so
     * allCheckboxesChecked returns true before setup.
     */
    private var checkboxCells: List<CheckBoxRowModel> = emptyList()

    override fun onStart() {
        view.showLoading()
        setupViewModels()
        updateCtaButtonEnabledState()
    }

    override fun onStop() {
        viewDelegate.reset()
    }

    internal fun setupViewModels() {
        // On a later start the same cell models are shown again, so their checkbox states and the
        // CTA set on buttonsCell are kept.
        if (::cells.isInitialized) {
            view.showItems(cells)
        } else {
            // Link callbacks arrive as strings; URL(it) throws MalformedURLException on text that
            // is not a valid URL.
            cells = checkingCellFactory.createCells({ onUrlClick(URL(it)) },
                    this::onCheckBoxClick,
                    this::onAcceptClick,
                    this::onDeclineClick)
            // If no cell has this itemId, the !! throws; a cell of another type throws
            // ClassCastException.
            buttonsCell = (cells
                    .firstOrNull { it.itemId == "Buttons Cell" } as ButtonWithDisclosureCellModel?)!!

            // Each checkbox sits inside a MarginDecoratedModel; if the id is missing, the null
            // fails the cast to MarginDecoratedModel.
            val depositAgreementCell = cells
                    .firstOrNull { it.itemId == "Deposit Agreement Checkbox Cell" }
                    .let { it as MarginDecoratedModel }
                    .wrapped as CheckBoxRowModel
            val eSignCell = cells
                    .firstOrNull { it.itemId == "E-Sign Checkbox Cell" }
                    .let { it as MarginDecoratedModel }
                    .wrapped as CheckBoxRowModel
            val stockBackCell = cells
                    .firstOrNull { it.itemId == "Stock Back Checkbox Cell" }
                    .let { it as MarginDecoratedModel }
                    .wrapped as CheckBoxRowModel

            // These three models are the only ones the accept gate checks.
            checkboxCells = listOf(depositAgreementCell, eSignCell, stockBackCell)
            view.showItems(cells)
        }
    }

    // The primary CTA only gets a click action once every agreement checkbox is checked.
    internal fun updateCtaButtonEnabledState() {
        // The CTA is rebuilt with the same text; a null action leaves the button with nothing to
        // run on click.
        buttonsCell.primaryCta = Cta2(buttonsCell.primaryCta.text, if (allCheckboxesChecked()) {
             this::onAcceptClick
        } else null)
        view.closeScreen()
    }

    internal fun allCheckboxesChecked(): Boolean {
        // For example, deposit and e-sign checked but stock back unchecked gives false, so the CTA
        // gets no action.
        return checkboxCells.all { it.isChecked() }
    }

    fun attachView(view: RegistrationDetailsView) {
        this.view = view
        trackScreenView()
    }

    internal fun onUrlClick(url: URL) {
        view.showDetails(WebViewModel(url))
    }

    internal fun onAcceptClick() {
        // Checked again here because this method is also passed straight to the cells factory as
        // the accept callback.
        if(allCheckboxesChecked()) {
            logBrazeRegistrationEvent()
            trackCtaClick()
            // Both analytics events are sent before the request starts, so they are logged even if
            // creation then fails.
            requestCreateAccount()
        }
    }

    internal fun onDeclineClick() {
        trackDeclineAction()
        completeListener.onNavigate(FlowSimpleResult(CompleteStatus.FAILURE, "Declined"))
    }

    internal fun onCheckBoxClick(checked: Boolean) {
        updateCtaButtonEnabledState()
    }

    internal fun requestCreateAccount() {
        // Hands over the previous disposable and the view, and routes the result to
        // onCreateAccountResponse.
        disposable = viewUtils
                .subscribeWithProgress(
                        disposable,
                        checkingService.createAccount(addressFactory.toAddress(address)),
                        this::onCreateAccountResponse,
                        view)

    }

    internal fun onCreateAccountResponse(either: Either<List<ErrorDetail>, CheckingAccount>) {
        // Left carries the error details, Right carries the created account.
        when (either) {
            is Either.Left -> onCreateAccountError(either.value)
            is Either.Right -> {
                val acct = either.value
                // The flow reads the new account from the store once the agreement is accepted.
                accountManager.upsertAccount(acct)
                completeWithSuccess()
            }
        }
    }

    internal fun onCreateAccountError(errors: List<ErrorDetail>) {
        // Precondition errors win: if any exist, only they are shown and OK ends the flow as
        // ineligible; otherwise every error is shown with a retry that calls requestCreateAccount
        // again.
        val preconditionErrors = errors.filter(errorUtils::isPrecondition)
        val alertModel = if (preconditionErrors.isNotEmpty()) {
            alertModelFactory.errorsAlert(preconditionErrors, this::onCreateAccountPreconditionOkClick)
        } else {
            alertModelFactory.errorsRetryAlert(errors, this::requestCreateAccount)
        }
        view.showAlert(alertModel)
    }

    internal fun onCreateAccountPreconditionOkClick() {
        completeListener.onNavigate(FlowSimpleResult(CompleteStatus.FAILURE_INELIGIBLE))
    }

    internal fun completeWithSuccess() {
        completeListener.onNavigate(FlowSimpleResult(CompleteStatus.SUCCESS))
    }

    override fun onDestroy() {
        // Disposing stops onCreateAccountResponse from running after the presenter is destroyed;
        // nulling it lets a later request start without the old one.
        disposable?.dispose()
        disposable = null
    }

    fun updateAddress(address: AddressModel) {
        this.address = address
    }

    internal fun trackScreenView() {
        // Every Mixpanel event here uses "CheckingReg" with ScreenName "CustomerAgreement"; the
        // two actions add an Action key.
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "CustomerAgreement"))
    }

    internal fun trackCtaClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "CustomerAgreement",
                "Action" to "CustomerAgreementCTA"))
    }

    internal fun trackDeclineAction() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "CustomerAgreement",
                "Action" to "CustomerAgreementDecline"))
    }

    internal fun logBrazeRegistrationEvent() {
        // Passes the bank-terms-accepted event built by registrationEventFactory to the Braze
        // listener.
        brazeLogger.attachListener(registrationEventFactory.bankTermsAccepted())
    }
}
