package com.velvomex.flows.banklink.manager

import android.app.Application
import android.content.Intent
import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.plaid.link.Plaid
import com.plaid.link.event.LinkEvent
import com.plaid.link.event.LinkEventName.FAIL_OAUTH
import com.plaid.link.event.LinkEventName.MATCHED_SELECT_INSTITUTION
import com.plaid.link.event.LinkEventName.OPEN
import com.plaid.link.event.LinkEventName.OPEN_OAUTH
import com.plaid.link.event.LinkEventName.SEARCH_INSTITUTION
import com.plaid.link.event.LinkEventName.SELECT_INSTITUTION
import com.plaid.link.event.LinkEventName.SUBMIT_CREDENTIALS
import com.plaid.link.event.LinkEventName.SUBMIT_MFA
import com.plaid.link.event.LinkEventName.TRANSITION_VIEW
import com.plaid.link.event.LinkEventViewName.SELECT_ACCOUNT
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkExitMetadataStatus
import com.plaid.link.result.LinkExitMetadataStatus.CHOOSE_DEVICE
import com.plaid.link.result.LinkExitMetadataStatus.INSTITUTION_NOT_FOUND
import com.plaid.link.result.LinkExitMetadataStatus.REQUIRES_CODE
import com.plaid.link.result.LinkExitMetadataStatus.REQUIRES_CREDENTIALS
import com.plaid.link.result.LinkExitMetadataStatus.REQUIRES_QUESTIONS
import com.plaid.link.result.LinkExitMetadataStatus.REQUIRES_SELECTIONS
import com.plaid.link.result.LinkExitMetadataStatus.UNKNOWN
import com.plaid.link.result.LinkResultHandler
import com.plaid.link.result.LinkSuccess
import com.velvomex.client.banklink.model.request.BankLinkError
import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest
import com.velvomex.flows.banklink.state.OriginHolder
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkSetupInfoPresenter
import com.velvomex.flows.banklink.util.JsonErrorParser
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.utils.extension.exhaustive

/**
 * Connects the Plaid Link SDK to BankLinkManagerCallbacks. It opens Link, turns results and exits
 * into listener callbacks, and logs SDK events to Mixpanel. Call initPlaidSdk before
 * openPlaidLink.
 */
class PlaidBankLinkServiceManager(
    private val eventFactory: BankLinkEventFactory,
    private val handler: Handler,
    private val mixpanelLogger: MixpanelLogger,
    private val application: Application,
    private val listener: BankLinkManagerCallbacks,
    private val bankLinkFlowModelState: OriginHolder,
) {

    /**
     * Set by initPlaidSdk. openPlaidLink reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment
    private val errorJsonParser = JsonErrorParser()

    /**
     * Results passed to handleActivityResult are routed to onPlaidSuccess or onPlaidLinkExit.
     */
    private val linkResultHandler = LinkResultHandler(
        onSuccess = ::onPlaidSuccess,
        onExit = ::onPlaidLinkExit,
    )

    /**
     * Initializes the Plaid Link SDK with the specified [Fragment].
     *
     * This method stores the given fragment and registers the listener for Plaid Link events.
     *
     * @param fragment The [Fragment] where Plaid Link functionality will be integrated. It must be
     *                 the one you ultimately intend to show the Plaid portal on for the flow.
     *
     * Example usage:
     * ```
     * // Initialize Plaid Link within a specific fragment
     * plaidServiceManager.initPlaidSdk(fragment)
     * ```
     */
    fun initPlaidSdk(fragment: Fragment) {
        this.fragment = fragment
        // From here on, events from the Plaid SDK are routed to plaidLinkEventListener. This is a
        // static call on Plaid and is not tied to the fragment.
        Plaid.setLinkEventListener(::plaidLinkEventListener)
    }

    /**
     * Launches the Plaid Link flow using the specified Plaid link token.
     *
     * This function initializes the Plaid Link with the given [plaidToken] and opens the Plaid
     * Link UI. It utilizes a [LinkTokenConfiguration] to configure the Plaid SDK before launching.
     *
     * @param plaidToken The link token provided by Plaid, required to initialize the Plaid Link.
     *
     * Example usage:
     * ```
     * // Launch Plaid Link with a token
     * plaidServiceManager.openPlaidLink("<PLAID_LINK_TOKEN>")
     * ```
     */
    fun openPlaidLink(plaidToken: String) {
        // A new Plaid handler is built from the token on every call. The UI opens on the fragment
        // stored by initPlaidSdk.
        Plaid.create(application, linkTokenConfiguration {
            token = plaidToken
        }).open(fragment)
    }

    /**
     * Handles the result from the activity that was launched using Plaid's activity result API.
     *
     * The result is passed to the Plaid [LinkResultHandler]. If the handler does not handle
     * the result, the listener's `onCancel` callback is triggered.
     *
     * @param requestCode The request code that was returned from the activity.
     * @param resultCode The result code indicating whether the activity was successful or not.
     * @param data The Intent returned by the result. This can contain data from the Plaid link
     * operation.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // onActivityResult returns false for results the Plaid handler does not take, so any
        // unrelated request code passed here also ends in onPlaidLinkErrorNoAction.
        if (!linkResultHandler.onActivityResult(requestCode, resultCode, data)) {
            // The result was not handled by the Plaid link result handler
            handler.post {
                listener.onPlaidLinkErrorNoAction()
            }
        }
    }

    /**
     * Handles the successful linking of a financial institution through Plaid.
     *
     * When the listener is a [PlaidRelinkSetupInfoPresenter], the public token is passed on to it
     * with an empty account list; otherwise the listener is told that the link failed.
     *
     * @param plaidLinkSuccess The [LinkSuccess] object containing the Plaid link token and institution
     *                         metadata.
     */
    @VisibleForTesting
    internal fun onPlaidSuccess(plaidLinkSuccess: LinkSuccess) {
        // A successful link reaches showAccountList only when the listener is a
        // PlaidRelinkSetupInfoPresenter. Any other listener is told the flow was cancelled, even
        // though Plaid returned a public token.
        if (listener is PlaidRelinkSetupInfoPresenter) {
            postLinkSuccess(plaidLinkSuccess)
        } else {
            handler.post {
                listener.onPlaidLinkErrorNoAction()
            }
        }
    }

    /**
     * Posts the Plaid public token to the listener together with an empty account list.
     */
    @VisibleForTesting
    internal fun postLinkSuccess(plaidLinkSuccess: LinkSuccess) {
        handler.post {
            // The account list is always empty here; only the public token carries data.
            listener.showAccountList(emptyList<Any>(), plaidLinkSuccess.publicToken)
        }
    }

    /**
     * Handles the exit of the user from the Plaid Link flow.
     *
     * This function logs the exit status and error information, if any, and executes
     * the exit callback if no errors occurred.
     *
     * @param plaidLinkExit The [LinkExit] object containing information about the user's
     * exit from Plaid Link, including any error details and metadata about the exit status.
     */
    @VisibleForTesting
    internal fun onPlaidLinkExit(plaidLinkExit: LinkExit) {
        val exitMetadata = plaidLinkExit.metadata
        val exitStatus = exitMetadata.status
        val error = plaidLinkExit.error
        val linkSessionId = exitMetadata.linkSessionId

        // The exit is tracked before, and independently of, the error branch below, so every exit
        // is logged even when no listener callback follows.
        trackExit(exitStatus, error, linkSessionId)

        if (error != null) {
            // A null errorJson is parsed as an empty string, so the parser never receives null.
            val errorCode = extractErrorCode(error.errorJson ?: "")
            // Despite its name, this holds the value from parseErrorType. reportError receives it
            // as plaidErrorType, while the text shown to the user comes from error.errorMessage
            // instead.
            val errorMessage = extractErrorMessage(error.errorJson ?: "")
            val institutionId = exitMetadata.institution?.id
            reportError(linkSessionId, institutionId, errorMessage, errorCode)
            // A missing code becomes an empty string, which never equals INVALID_CREDENTIALS, so
            // the error message is shown in that case.
            handlePlaidError(errorCode ?: "", error.errorMessage)
        } else {
            // An exit with no error leads to onPlaidLinkSkipped, not onPlaidLinkErrorNoAction. The exit has already been
            // tracked above.
            handler.post {
                listener.onPlaidLinkSkipped()
            }
        }
    }

    /**
     * Handles the Plaid Link flow's exit when an error occurs.
     *
     * If the error code is `INVALID_CREDENTIALS`, nothing is done; otherwise the error
     * message is posted to the listener.
     *
     * @param plaidErrorCode The error code returned from the Plaid Link flow.
     * @param plaidErrorMessage The error message associated with the Plaid Link exit.
     */
    @VisibleForTesting
    internal fun handlePlaidError(plaidErrorCode: String, plaidErrorMessage: String) {
        // With INVALID_CREDENTIALS the listener gets no callback from this exit at all: no error
        // message, no retry and no cancel. The error report has already been sent by
        // onPlaidLinkExit before this call.
        if (plaidErrorCode == "INVALID_CREDENTIALS") {
            return
        }
        handler.post {
            listener.onPlaidLinkExit(plaidErrorMessage)
        }
    }

    /**
     * Listens for events from the Plaid Link flow and logs them using the mixpanel logger.
     *
     * This function captures various events related to the Plaid Link process, such as
     * opening Plaid Link, selecting institutions, and submitting credentials. It logs each
     * event for analytics and tracking purposes.
     *
     * @param linkEvent The event triggered within the Plaid Link flow, containing metadata
     *                  about the event and its context.
     */
    @VisibleForTesting
    internal fun plaidLinkEventListener(linkEvent: LinkEvent) {
        val eventPayload = linkEvent.metadata
        val linkSessionId = eventPayload.linkSessionId
        val plaidEvent = linkEvent.eventName
        // Missing institution data or exit status becomes an empty string before logging, so
        // buildBankSelectedEvent never gets null.
        val institutionId = linkEvent.metadata.institutionId.orEmpty()
        val institutionName = linkEvent.metadata.institutionName.orEmpty()
        val exitStatus = linkEvent.metadata.exitStatus.orEmpty()

        // Event names not listed here, and views other than SELECT_ACCOUNT, are dropped without
        // logging.
        when (plaidEvent) {
            OPEN -> logOpen(linkSessionId)
            SELECT_INSTITUTION -> logSelectInstitution(
                linkSessionId,
                institutionId,
                institutionName,
                exitStatus,
            )

            SUBMIT_CREDENTIALS -> logSubmitCredentials(linkSessionId)
            SEARCH_INSTITUTION -> logSearchInstitution()
            SUBMIT_MFA -> logSubmitMfa(linkSessionId)
            // Every view transition logs the data-sharing continue event. A transition to
            // SELECT_ACCOUNT also logs the select-account event, so that single SDK event produces
            // two analytics entries.
            TRANSITION_VIEW -> {
                logTransitionView()
                when (eventPayload.viewName) {
                    SELECT_ACCOUNT -> logSelectAccount(linkSessionId)
                    else -> {}
                }.exhaustive
            }

            OPEN_OAUTH -> logOpenOauth(linkSessionId)
            FAIL_OAUTH -> logFailOauth(linkSessionId)
            MATCHED_SELECT_INSTITUTION -> logMatchedSelectInstitution(linkSessionId)
            else -> {}
        }.exhaustive
    }

    /**
     * Builds a [BankLinkErrorReportRequest] for reporting errors encountered during the Plaid Link flow.
     *
     * This method constructs the report request using the provided error details.
     *
     * @param linkSessionId A unique identifier for the link session during which the error occurred.
     * @param institutionId The unique identifier of the institution that was involved in the error.
     * @param errorType The type of error encountered during the linking process.
     * @param errorCode A specific code associated with the error for further investigation.
     */
    @VisibleForTesting
    internal fun buildErrorReportRequest(
        linkSessionId: String?,
        institutionId: String?,
        errorType: String,
        errorCode: String,
    ): BankLinkErrorReportRequest {
        // The type goes before the code inside BankLinkError; swapping the two arguments would
        // still compile, because both are strings.
        return BankLinkErrorReportRequest(
            linkSessionId,
            institutionId,
            BankLinkError(
                errorType,
                errorCode,
            ),
        )
    }

    /**
     * Sends an error report when an exit from the Plaid Link flow occurs with an associated error.
     *
     * This method builds an error report request and sends it to the listener only if both
     * the error type and error code are non-empty.
     *
     * @param linkSessionId The unique identifier of the link session that encountered the error.
     * @param institutionId The unique identifier of the institution involved in the error.
     * @param plaidErrorType The type of error reported by Plaid during the linking process.
     * @param plaidErrorCode The specific error code returned by Plaid, providing more context about
     *                       the error.
     */
    @VisibleForTesting
    internal fun reportError(
        linkSessionId: String?,
        institutionId: String?,
        plaidErrorType: String?,
        plaidErrorCode: String?,
    ) {
        // Only report when both an error code and an error type were extracted.
        if (!plaidErrorCode.isNullOrEmpty() && !plaidErrorType.isNullOrEmpty()) {
            // If either value is null or empty, no report is sent. For example, an errorJson from
            // which only a code can be parsed produces no report.
            val bankLinkErrorReportRequest =
                buildErrorReportRequest(
                    linkSessionId,
                    institutionId,
                    plaidErrorType,
                    plaidErrorCode,
                )
            // Unlike the other listener callbacks, this one is called directly on the current
            // thread rather than posted through the handler.
            listener.reportBankLinkError(bankLinkErrorReportRequest)
        }
    }

    /**
     * Extracts the error code from the Plaid Link exit event, which is generated during the error state.
     *
     * The error code is obtained by parsing a JSON string.
     *
     * @param error The error string from Plaid Link (in JSON format) which contains the error code.
     * @return The error code as a [String], if one was found.
     */
    @VisibleForTesting
    internal fun extractErrorCode(error: String): String? {
        return errorJsonParser.parseErrorCode(error)
    }

    /**
     * Extracts the error type from the Plaid Link exit event.
     *
     * The error type is obtained by parsing a JSON string.
     *
     * @param error The error string from Plaid Link (in JSON format) that contains the error type.
     * @return The error type as a [String], if one was found.
     */
    @VisibleForTesting
    internal fun extractErrorMessage(error: String): String? {
        return errorJsonParser.parseErrorType(error)
    }

    /**
     * Logs the opening of the Plaid Link process.
     *
     * This function captures the event of opening Plaid Link, specifying the origin
     * and link session ID for tracking purposes.
     *
     * @param linkSessionId A unique identifier for the link session, used for tracking
     *                      the specific session of Plaid Link being opened.
     */
    @VisibleForTesting
    internal fun logOpen(linkSessionId: String) {
        // The origin is read from OriginHolder when the event fires, not when the manager was
        // created, so later changes to it are reflected.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildPlaidConsentOpenEvent(
                bankLinkFlowModelState.origin,
                linkSessionId,
            ),
        )
    }

    /**
     * Logs the transition to a different view within the Plaid Link flow.
     */
    @VisibleForTesting
    internal fun logTransitionView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildDataSharingContinueEvent())
    }

    /**
     * Tracks the exit status and error information for the Plaid Link process.
     *
     * This function extracts relevant information from the provided exit status and
     * error objects and logs an appropriate event based on the exit status.
     *
     * @param exitStatus The status of the user's exit from Plaid Link.
     * @param exitError The error encountered during the Plaid Link process, if any.
     * @param linkSessionId The unique identifier for the link session, used for tracking
     *                     the specific session of Plaid Link being used.
     */
    @VisibleForTesting
    internal fun trackExit(
        exitStatus: LinkExitMetadataStatus?,
        exitError: LinkError?,
        linkSessionId: String?,
    ) {
        // Null status, error or session id each become an empty string, so the log methods always
        // receive non-null text. For example, a null linkSessionId is logged as "".
        val currentStatus = exitStatus?.toString().orEmpty()
        val currentError = exitError?.toString().orEmpty()
        val linkSessionIdOrEmpty = linkSessionId.orEmpty()

        // UNKNOWN, a null status and any status not listed here log nothing. UNKNOWN is matched
        // with is, so it is checked as a type rather than by equality.
        when (exitStatus) {
            INSTITUTION_NOT_FOUND -> logInstitutionNotFound(
                currentStatus,
                currentError,
                linkSessionIdOrEmpty,
            )

            REQUIRES_CREDENTIALS -> logRequiresCredentials(
                currentStatus,
                currentError,
                linkSessionIdOrEmpty,
            )

            // These four statuses share the MFA selection event; the status string passed along is
            // what tells them apart.
            CHOOSE_DEVICE, REQUIRES_QUESTIONS, REQUIRES_SELECTIONS, REQUIRES_CODE -> logExitOther(
                currentStatus,
                currentError,
                linkSessionIdOrEmpty,
            )

            is UNKNOWN -> {}
            else -> { }
        }.exhaustive
    }

    /**
     * Logs an institution not found exit in the Plaid Link process.
     *
     * @param exitStatus The status of the user's exit from Plaid Link.
     * @param error Any error encountered during the Plaid Link process.
     * @param linkSessionId The unique identifier for the link session, used for tracking
     *                     the specific session of Plaid Link being used.
     */
    @VisibleForTesting
    internal fun logInstitutionNotFound(
        exitStatus: String,
        error: String,
        linkSessionId: String,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildPickBankEvent(
                exitStatus,
                error,
                linkSessionId,
            ),
        )
    }

    /**
     * Logs an exit event from the Plaid Link process for the `CHOOSE_DEVICE`, `REQUIRES_QUESTIONS`,
     * `REQUIRES_SELECTIONS` and `REQUIRES_CODE` statuses.
     *
     * @param exitStatus The status of the user's exit from Plaid Link, indicating the reason for the exit.
     * @param error Any error encountered during the Plaid Link process.
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logExitOther(
        exitStatus: String,
        error: String,
        linkSessionId: String,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildMfaSelectionEvent(
                exitStatus,
                error,
                linkSessionId,
            ),
        )
    }

    /**
     * Logs an exit event when the user is required to enter their credentials during the Plaid Link process.
     *
     * @param exitStatus The status of the user's exit from Plaid Link, indicating that credentials are required.
     * @param error Any error encountered during the Plaid Link process.
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logRequiresCredentials(
        exitStatus: String,
        error: String,
        linkSessionId: String,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildEnterBankDetailsEvent(
                exitStatus,
                error,
                linkSessionId,
            ),
        )
    }

    /**
     * Logs an event when the OAuth process is opened during the Plaid Link flow.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logOpenOauth(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildOAuthOpenEvent(linkSessionId),
        )
    }

    /**
     * Logs an event when the OAuth process fails during the Plaid Link flow.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logFailOauth(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildOAuthFailureEvent(linkSessionId),
        )
    }

    /**
     * Logs an event when the select account view is shown within the Plaid Link process.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logSelectAccount(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildSelectCheckingAccountEvent(linkSessionId),
        )
    }

    /**
     * Logs an event when the user selects an institution in the Plaid Link process.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     * @param institutionId The unique identifier of the selected financial institution.
     * @param institutionName The name of the selected financial institution.
     * @param status The exit status reported with the event.
     */
    internal fun logSelectInstitution(
        linkSessionId: String,
        institutionId: String,
        institutionName: String,
        status: String,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildBankSelectedEvent(
                linkSessionId,
                institutionId,
                institutionName,
                status,
            ),
        )
    }

    /**
     * Logs an event when the user submits their credentials in the Plaid Link process.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logSubmitCredentials(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildLoginEvent(linkSessionId))
    }

    /**
     * Logs an event when the user submits their multi-factor authentication (MFA) during the Plaid Link process.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    @VisibleForTesting
    internal fun logSubmitMfa(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildSubmitMfaEvent(linkSessionId))
    }

    /**
     * Logs an event when the user searches for an institution in the Plaid Link process.
     */
    private fun logSearchInstitution() {
        // Unlike the other SDK events, the search event carries the origin and no link session id.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildPickBankSearchEvent(
                bankLinkFlowModelState.origin,
            ),
        )
    }

    /**
     * Logs an event when the user selects a matched institution in the Plaid Link process.
     *
     * @param linkSessionId The unique identifier for the link session, used for tracking the specific session.
     */
    private fun logMatchedSelectInstitution(linkSessionId: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildMatchedBankSelectEvent(
                linkSessionId,
            ),
        )
    }
}
