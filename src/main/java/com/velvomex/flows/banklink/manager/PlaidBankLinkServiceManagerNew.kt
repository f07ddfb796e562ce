/*
 * Runs Plaid Link bank linking as a view model. It starts Link by adding a headless child fragment
 * that owns the activity-result launcher, and that fragment hands success and exit results back
 * here. Those results become PlaidLinkResult values on a StateFlow, and Link events and exit
 * statuses are sent to Mixpanel and Datadog. A saved-state flag is set when Link is launched and
 * cleared on success or exit, so a second start is ignored while a session is open. The global
 * Plaid event listener is registered on construction and removed in onCleared.
 */
package com.velvomex.flows.banklink.manager

import com.velvomex.analytics.api.datadog.ErrorSource
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.plaid.link.OpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.event.LinkEvent
import com.plaid.link.event.LinkEventName
import com.plaid.link.event.LinkEventViewName
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkAccountSubtype
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkExitMetadataStatus
import com.plaid.link.result.LinkSuccess
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.client.banklink.model.AccountType
import com.velvomex.client.banklink.model.request.BankLinkError
import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest
import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.flows.banklink.state.OriginHolder
import com.velvomex.flows.banklink.ui.mvvm.model.ExternalSavingsAccountFeatureFlag
import com.velvomex.flows.banklink.util.JsonErrorParser
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.ui.core.savedstate.savedStateBoolean
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Callers must pass the child fragment manager of the fragment that owns this view model. The
 * result fragment looks up its view model through requireParentFragment, which throws when the
 * fragment has no parent fragment.
 */
@HiltViewModel
class PlaidBankLinkServiceManagerNew @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventFactory: BankLinkEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val bankLinkFlowModelState: OriginHolder,
    private val datadogEventLogger: DatadogLogger,
    private val savingsAccountLinkingExperiment: ExternalSavingsAccountFeatureFlag,
) : ViewModel() {

    companion object {}

    /**
     * Parses the error code and error type out of the JSON that Plaid attaches to a LinkError.
     */
    private val jsonHelper = JsonErrorParser()

    /**
     * Kept in the SavedStateHandle under the key "isPlaidFlowInProgress", so a recreated view
     * model still knows that a Link session was opened.
     */
    private var isPlaidLinkInProgress: Boolean by savedStateHandle.savedStateBoolean(
        "isPlaidFlowInProgress",
        false
    )
    /**
     * Stays null until the first result. As a StateFlow, it keeps only the latest result for
     * collectors.
     */
    private val linkResultFlow = MutableStateFlow<PlaidLinkResult?>(null)

    init {
        // The Plaid listener is process-wide, so this replaces any listener registered earlier. It
        // stays active until onCleared removes it.
        Plaid.setLinkEventListener(::plaidLinkEventListener)
    }

    fun extractErrorCode(jsonString: String): String? {
        return jsonHelper.parseErrorCode(jsonString)
    }
    /**
     * Returns the parsed error type, not Plaid's human-readable message. handleLinkExit uses it as
     * the errorType of the report.
     */
    fun extractErrorMessage(jsonString: String): String? {
        return jsonHelper.parseErrorType(jsonString)
    }
    private fun emitState(state: PlaidLinkResult) {
        linkResultFlow.value = state
    }
    @JvmName("markPlaidLinkInProgress")
    private fun setPlaidLinkInProgress(inProgress: Boolean) {
        isPlaidLinkInProgress = inProgress
    }

    /**
     * Does nothing while a session is marked in progress. The flag is only reset by
     * handleLinkSuccess or handleLinkExit.
     */
    fun startBankLinking(fragmentManager: FragmentManager, plaidToken: String) {
        if (!isPlaidLinkInProgress) {
            launchPlaidLink(fragmentManager, plaidToken)
        }
    }

    /**
     * The coroutine is attached before the fragment is added, so it starts once the committed
     * fragment reaches CREATED. The launcher is registered in the fragment's init, which comes
     * before CREATED as the Activity Result API requires. Below CREATED the fragment is destroyed
     * and its scope is cancelled, so the block runs once per fragment instance.
     */
    private fun launchPlaidLink(fragmentManager: FragmentManager, plaidToken: String) {
        val transaction = fragmentManager.beginTransaction()
        val fragment = PlaidLinkResultContractFragment()

        fragment.lifecycleScope.launch {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                setPlaidLinkInProgress(true)
                val config = linkTokenConfiguration {
                    token = plaidToken
                }
                fragment.getResultLauncher().launch(config)
            }
        }
        // The fragment is added with a tag and no container, so it has no view. commit is
        // asynchronous, so Link opens only after the transaction runs.
        transaction.add(fragment, PlaidLinkResultContractFragment.TAG)
        transaction.commit()
    }

    fun getLinkResultFlow() = linkResultFlow.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Without this, Plaid would keep delivering events to a cleared view model.
        Plaid.clearLinkEventListener()
    }

    /**
     * For example, Plaid returns checking, savings and credit accounts. With the savings flag off,
     * only the checking account is emitted; with it on, both deposit accounts are emitted and the
     * credit account is dropped. If the filter removes every account, PlaidLinkSuccess is still
     * emitted with an empty list. Dismissed is emitted only when Plaid returned no accounts at
     * all.
     */
    fun handleLinkSuccess(linkSuccess: LinkSuccess) {
        setPlaidLinkInProgress(false)
        val publicToken = linkSuccess.publicToken
        val metadata = linkSuccess.metadata

        if (metadata.accounts.isNotEmpty()) {
            // The subtype event is logged only for a single returned account. It runs before
            // filtering, so a non-deposit subtype is logged too.
            if (metadata.accounts.size == 1) {
                logAccountSubtypeSelected(
                    metadata.accounts.first().subtype.json,
                    metadata.linkSessionId
                )
            }

            metadata.accounts
                .filter {
                    // The flag is read once per account in the filter, not once per call.
                    if (savingsAccountLinkingExperiment.isExternalSavingsAccountLinkingEnabled()) {
                        it.subtype == LinkAccountSubtype.DEPOSITORY.CHECKING || it.subtype == LinkAccountSubtype.DEPOSITORY.SAVINGS
                    } else {
                        it.subtype == LinkAccountSubtype.DEPOSITORY.CHECKING
                    }
                }
                .map { account ->
                    PlaidAccountModel(
                        institutionName = metadata.institution?.name.orEmpty(),
                        name = account.name.orEmpty(),
                        accountMask = account.mask.orEmpty(),
                        id = account.id,
                        accountType = if (account.subtype == LinkAccountSubtype.DEPOSITORY.CHECKING) AccountType.CHECKING else AccountType.SAVINGS
                    )
                }.let { accountItems ->
                    emitState(
                        PlaidLinkResult.PlaidLinkSuccess(
                            accountItems,
                            publicToken
                        )
                    )
                }
        } else {
            // An empty result is emitted without the public token.
            emitState(PlaidLinkResult.Dismissed)
        }
    }

    /**
     * Plaid calls this for each event during a session. Event names not listed here are ignored.
     */
    internal fun plaidLinkEventListener(linkEvent: LinkEvent) {
        val sessionId = linkEvent.metadata.linkSessionId
        val eventName = linkEvent.eventName
        val viewName = linkEvent.metadata.viewName
        val instId = linkEvent.metadata.institutionId
        val instName = linkEvent.metadata.institutionName
        val exitStatus = linkEvent.metadata.exitStatus

        when (eventName) {
            LinkEventName.OPEN -> {
                logOpenLink(sessionId)
            }
            LinkEventName.OPEN_OAUTH -> {
                logOpenOAuth(sessionId)
            }
            LinkEventName.FAIL_OAUTH -> {
                logFailOAuth(sessionId)
            }
            LinkEventName.SUBMIT_CREDENTIALS -> {
                logSubmitCredentials(sessionId)
            }
            LinkEventName.SUBMIT_MFA -> {
                logSubmitMfa(sessionId)
            }
            // Every view transition logs the data-sharing event. The select-account event is
            // logged as well only when the new view is SELECT_ACCOUNT.
            LinkEventName.TRANSITION_VIEW -> {
                logTransitionView()
                when (viewName) {
                    LinkEventViewName.SELECT_ACCOUNT -> logSelectAccountView(sessionId)
                    else -> Unit
                }.exhaustive
            }
            LinkEventName.MATCHED_SELECT_INSTITUTION -> {
                logMatchedSelectInstitution(sessionId)
            }
            LinkEventName.SELECT_INSTITUTION -> {
                // Missing institution id, institution name or exit status are logged as empty
                // strings.
                logSelectInstitution(sessionId, instId.orEmpty(), instName.orEmpty(), exitStatus.orEmpty())
            }
            LinkEventName.SEARCH_INSTITUTION -> {
                logSearchInstitution()
            }
            else -> Unit
        }.exhaustive
    }

    /**
     * Exit-status analytics are logged before the error is looked at, so they are sent whether or
     * not Plaid reported an error.
     */
    fun handleLinkExit(plaidLinkExit: LinkExit) {
        setPlaidLinkInProgress(false)
        val metadata = plaidLinkExit.metadata

        handleExitStatus(
            status = metadata.status,
            error = plaidLinkExit.error,
            sessionId = metadata.linkSessionId,
        )

        // The let block ends with sendDatadogEvent, which returns Unit and so is non-null.
        // Cancelled is therefore emitted only when the exit has no error.
        plaidLinkExit.error?.let { error ->

            val errorCode = extractErrorCode(error.errorJson.orEmpty())
            // A null errorJson is parsed as an empty string. In that case neither value is
            // expected, so no report request is built and null is emitted instead.
            val primaryErrorMessage = extractErrorMessage(error.errorJson.orEmpty())

            // A report request is only built when both the code and the message could be parsed
            val reportRequest = if (errorCode != null && primaryErrorMessage != null) {
                BankLinkErrorReportRequest(
                    linkSessionId = metadata.linkSessionId,
                    plaidInstitutionId = metadata.institution?.id,
                    error = BankLinkError(
                        errorType = primaryErrorMessage,
                        errorCode = errorCode
                    )
                )
            } else {
                null
            }

            // Plaid's message is not passed on for invalid credentials
            emitState(
                PlaidLinkResult.ReportableBankLinkError(
                    request = reportRequest,
                    errorMessage = if (errorCode == "INVALID_CREDENTIALS") null else error.errorMessage,
                )
            )

            // For INVALID_CREDENTIALS, Datadog receives the code and type but no message, matching
            // what the emitted state carries.
            sendDatadogEvent(
                plaidStatus = errorCode,
                plaidError = primaryErrorMessage,
                errorMessage = if (errorCode == "INVALID_CREDENTIALS") null else error.errorMessage
            )
        } ?: emitState(PlaidLinkResult.Cancelled)
    }

    /**
     * Maps the exit status to one of three Mixpanel events. A null status, UNKNOWN, or any status
     * not listed logs nothing. Null status, error and session id are sent as empty strings.
     */
    fun handleExitStatus(status: LinkExitMetadataStatus?, error: LinkError?, sessionId: String?) {
        val statusString = status?.toString().orEmpty()
        val errorString = error?.toString().orEmpty()
        val linkSessionId = sessionId.orEmpty()

        when (status) {
            LinkExitMetadataStatus.INSTITUTION_NOT_FOUND -> logInstitutionNotFoundExit(statusString, errorString, linkSessionId)
            LinkExitMetadataStatus.REQUIRES_CREDENTIALS -> logRequiresCredentialsExit(statusString, errorString, linkSessionId)
            // These four statuses share the MFA-selection event.
            LinkExitMetadataStatus.CHOOSE_DEVICE, LinkExitMetadataStatus.REQUIRES_QUESTIONS,
            LinkExitMetadataStatus.REQUIRES_SELECTIONS, LinkExitMetadataStatus.REQUIRES_CODE -> logGenericExit(statusString, errorString, linkSessionId)
            is LinkExitMetadataStatus.UNKNOWN -> Unit
            else -> Unit
        }.exhaustive
    }

    fun logInstitutionNotFoundExit(plaidStatus: String, plaidError: String, linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildPickBankEvent(
                plaidStatus,
                plaidError,
                linkSessionId
            )
        )
    }
    fun logRequiresCredentialsExit(plaidStatus: String, plaidError: String, linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildEnterBankDetailsEvent(
                plaidStatus,
                plaidError,
                linkSessionId
            )
        )
    }
    fun logGenericExit(plaidStatus: String, plaidError: String, linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildMfaSelectionEvent(
                plaidStatus,
                plaidError,
                linkSessionId
            )
        )
    }

    /**
     * The factory receives null status, type or message as given.
     */
    fun sendDatadogEvent(plaidStatus: String?, plaidError: String?, errorMessage: String?) {
        val event =
            eventFactory.buildDatadogErrorEvent(plaidStatus, plaidError, errorMessage)
        datadogEventLogger.logError(event, ErrorSource.SOURCE)
    }

    /**
     * The subtype is Plaid's JSON name for the account subtype.
     */
    fun logAccountSubtypeSelected(accountSubType: String, linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildConfirmBankEvent(accountSubType, linkSessionId)
        )
    }

    private fun logMatchedSelectInstitution(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildMatchedBankSelectEvent(linkSessionId)
        )
    }

    /**
     * linkSessionId is not passed on here. The event is the pick-bank-search event built from the
     * stored origin, the same one logSearchInstitution sends.
     */
    fun logOpenLink(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildPickBankSearchEvent(bankLinkFlowModelState.origin)
        )
    }
    fun logOpenOAuth(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildOAuthOpenEvent(linkSessionId)
        )
    }

    fun logFailOAuth(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildOAuthFailureEvent(linkSessionId)
        )
    }

    /**
     * Fired when Link moves to its account-selection view.
     */
    fun logSelectAccountView(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildSelectCheckingAccountEvent(linkSessionId)
        )
    }

    /**
     * Takes no session id, because it is logged on every view transition.
     */
    fun logTransitionView() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildDataSharingContinueEvent()
        )
    }

    /**
     * Uses the origin held in OriginHolder, not the Link session.
     */
    private fun logSearchInstitution() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildPickBankSearchEvent(
                bankLinkFlowModelState.origin
            )
        )
    }

    /**
     * Reports the institution the user picked, together with the exit status Plaid attached to the
     * event.
     */
    fun logSelectInstitution(linkSessionId: String, institutionId: String, institutionName: String, status: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildBankSelectedEvent(linkSessionId, institutionId, institutionName, status)
        )
    }

    fun logSubmitCredentials(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildLoginEvent(linkSessionId),
        )
    }

    fun logSubmitMfa(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildSubmitMfaEvent(linkSessionId)
        )
    }

    // Headless fragment hosting the Plaid Link result contract; it shares the parent fragment's view model.
    @AndroidEntryPoint
    class PlaidLinkResultContractFragment : Hilt_PlaidBankLinkServiceManagerNew_PlaidLinkResultContractFragment() {

        /**
         * This fragment shares the parent fragment's view model, so results reach the same
         * instance that launched Link.
         */
        private val viewModel: PlaidBankLinkServiceManagerNew by viewModels(
            ownerProducer = { requireParentFragment() }
        )

        private val linkLauncher: ActivityResultLauncher<LinkTokenConfiguration>

        init {
            // Registering in init satisfies the rule that launchers are created before the
            // fragment is CREATED. Result types other than success and exit are ignored, and the
            // in-progress flag then stays set.
            linkLauncher = registerForActivityResult(OpenPlaidLink()) { result ->
                when (result) {
                    is LinkSuccess -> viewModel.handleLinkSuccess(result)
                    is LinkExit -> viewModel.handleLinkExit(result)
                    else -> Unit
                }
            }
        }

        /**
         * The launcher must only be used after the fragment reaches CREATED, as launchPlaidLink
         * does.
         */
        fun getResultLauncher() = linkLauncher

        companion object {
            /**
             * The tag is derived from this class, so every instance uses the same tag.
             */
            val TAG: String = getKClassName(PlaidLinkResultContractFragment::class)
        }

    }
}
