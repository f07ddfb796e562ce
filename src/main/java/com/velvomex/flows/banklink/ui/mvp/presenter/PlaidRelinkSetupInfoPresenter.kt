/*
 * Drives the relink setup screen for an existing external bank account. On start it logs an
 * analytics event and fills the view with a toolbar, title, prompt, relink button and disclaimer,
 * using the masked account digits from the account store. Tapping relink, or continuing from the
 * agreement sheet, fetches a relink token under a progress indicator. On success the presenter
 * stores the link id in the shared holder and launches Plaid Link; on failure it shows a
 * retry/cancel alert. Link-manager callbacks send exits and errors to alert dialogs or back to the
 * flow presenter.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest
import com.velvomex.client.banklink.model.response.PlaidRelinkTokenResponseWithLinkId
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.manager.BankLinkManagerCallbacks
import com.velvomex.flows.banklink.ui.factory.DisclaimerTextFactory
import com.velvomex.flows.banklink.ui.factory.LinkAgreementSheetFactory
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositBottomSheetView
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositPresenterBase
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.model.LinkIdHolder
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.Error
import com.velvomex.router.model.WebViewModel
import java.net.URL
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.launch

class PlaidRelinkSetupInfoPresenter(

    private val alertModelFactory: AlertModelFactory,
    private val bankInfo: ExternalBankAccountStore,
    private val bankLinkFlow: BankLinkFlowPresenter,
    private val bankLinkFlowModel: LinkIdHolder,
    private val bankLinkRepository: BankLinkRepository,
    private val errorFactory: InAppErrorFactory,
    private val eventFactory: BankLinkEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val tooltipTextFactory: DisclaimerTextFactory,
    private val tooltipBankLinkingModelFactory: LinkAgreementSheetFactory,
    private val dispatcherProvider: DispatcherProvider,

    ) : MicroDepositPresenterBase(), BankLinkManagerCallbacks {

    private val lifecycleHelper = DelegateHolder()
    /**
     * The view lives in a LateInitProperty registered with lifecycleHelper, so attachView must run
     * before onStart reads it, and onStop's reset applies to it.
     */
    private val viewDelegate = LateInitProperty<MicroDepositBottomSheetView>(lifecycleHelper)
    internal var view: MicroDepositBottomSheetView by viewDelegate

    fun attachView(view: MicroDepositBottomSheetView) {
        this.view = view
    }

    override fun onStart() {
        trackPlaidRelinkEvent()
        view.hideProgress()
        // The same masked value is formatted into both the title and the prompt strings below.
        val remainingLast4DigitsOfAccount = bankInfo.resolveMaskedAccountNumber("")
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.setTitle(resources.getString(
            BankLinkStringIds.relinkSetupTitle,
            remainingLast4DigitsOfAccount
        ))
        view.setPromptText(resources.getString(
            BankLinkStringIds.relinkSetupPrompt,
            remainingLast4DigitsOfAccount
        ))
        // The relink button's click handler starts the token fetch directly.
        view.showAlert(resources.getString(BankLinkStringIds.relinkButtonText)) {
            getPlaidRelinkToken()
        }
        // Tapping the disclaimer opens the agreement sheet rather than fetching right away.
        view.showConfirmation(
            tooltipTextFactory.buildDisclaimerText()
        ) {
            onTooltipClicked()
        }

    }

    fun trackPlaidRelinkEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildRelinkInfoContinueEvent()
        )
    }

    override fun onStop() {
        lifecycleHelper.reset()
    }

    /**
     * The accounts and public token are ignored here; any call to this callback sends the flow to
     * its error state.
     */
    override fun showAccountList(
        accounts: List<*>,
        plaidPublicToken: String
    ) {
        bankLinkFlow.showError()
    }

    /**
     * Dismissing this alert counts as a skip, so the whole flow exits.
     */
    override fun onPlaidLinkExit(message: String) {
        val alertModel = alertModelFactory.errorsAlert(createErrorList(message)) {
            onPlaidLinkSkipped()
        }
        view.showAlertDialog(alertModel)
    }

    override fun onPlaidLinkSkipped() {
        bankLinkFlow.onExit()
    }

    /**
     * No message comes from the link here, so the generic string is used; dismissing goes back one
     * step instead of exiting.
     */
    override fun onPlaidLinkErrorNoAction() {
        val alertModel = alertModelFactory.errorsAlert(
            listOf(
                errorFactory.createErrorWithMessage(
                    resources.getString(BankLinkStringIds.plaidLinkErrorMessage)
                )
            )
        ) {
            onPlaidLinkFailure()
        }
        view.showAlertDialog(alertModel)
    }

    internal fun onPlaidLinkFailure() {
        bankLinkFlow.onBackPressed()
    }

    override fun reportBankLinkError(request: BankLinkErrorReportRequest) {
        // The report is fire-and-forget on the default dispatcher, and its result is discarded.
        scope.launch {
            viewUtils.execute(
                { bankLinkRepository.reportBankLinkError(request) },
                dispatcherProvider.getDefaultDispatcher()
            )
        }
    }

    override fun onDestroy() {
        view.showError()
        super.onDestroy()
    }

    /**
     * Always yields a one-element list; an empty message such as "" falls back to the generic link
     * error string, while "Timeout" is kept as is.
     */
    fun createErrorList(message: String) =
        listOf(
            errorFactory.createErrorWithMessage(
                message.ifEmpty {
                    resources.getString(BankLinkStringIds.plaidLinkErrorMessage)
                }
            )
        )

    internal fun getPlaidRelinkToken() {
        scope.launch {
            // The progress indicator stays visible for the duration of the repository call, and
            // its Either result is passed on unchanged.
            val getRelinkTokenResponse = view.executeWithProgress {
                bankLinkRepository.getDataSharingSettings()
            }
            onPlaidRelinkTokenResponse(getRelinkTokenResponse)
        }
    }

    fun onPlaidRelinkTokenResponse(plaidRelinkTokenResponse: Either<List<Error>, PlaidRelinkTokenResponseWithLinkId>){
        // Right carries the token with its link id; Left carries the list of errors to show.
        when(plaidRelinkTokenResponse){
            is Either.Right -> {
                plaidRelinkTokenResponse.value.let {
                    handleRelinkTokenSuccess(it)
                }
            }
            is Either.Left -> onPlaidRelinkTokenResponseError(plaidRelinkTokenResponse.value)
        }
    }

    fun handleRelinkTokenSuccess(plaidRelinkTokenResponseWithLinkId: PlaidRelinkTokenResponseWithLinkId) {
        // The link id is stored in the shared holder before Plaid Link launches, so it is already
        // set when the link's callbacks run.
        bankLinkFlowModel.linkId = plaidRelinkTokenResponseWithLinkId.linkId
        view.launchPlaidLink(plaidRelinkTokenResponseWithLinkId.plaidRelinkTokenResponse.plaidRelinkToken)
    }

    /**
     * Retry re-runs the whole fetch, with a new progress indicator and a new result dialog; cancel
     * exits the flow the same way a skip does.
     */
    fun onPlaidRelinkTokenResponseError(errors: List<Error>) {
        view.showAlertDialog(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { getPlaidRelinkToken() },
                cancelListener = { onPlaidLinkSkipped() },
            )
        )
    }

    fun onTooltipClicked() {
        // Continue dismisses the sheet first and then fetches the token. Web links open in a
        // WebViewModel, and URL throws MalformedURLException if the uri is not a valid URL.
        view.showModel(tooltipBankLinkingModelFactory.createContinueSheet(
            onContinueButtonClick = {
                view.dismiss()
                getPlaidRelinkToken()
            },
            onWebViewModelListener = { uri -> view.showRoute(WebViewModel(URL(uri))) }
        ))
    }

}
