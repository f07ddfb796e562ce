/*
 * Builds the analytics events for a bank-linking flow. Each Mixpanel builder calls
 * MixpanelBuilders.buildEvent with the single Event.BankLink identity and a lambda that passes its
 * receiver to a private track helper. That helper sets a Screen, usually an Action, and sometimes
 * PlaidLinkKeys properties. Two public generic builders, buildScreenStatusEvent and
 * buildScreenActionEvent, sit behind several screen-specific wrappers, so a change there alters
 * several events at once. The Datadog builder reuses the same event identity but records only the
 * three error Properties. The class holds no fields, so instances are interchangeable and the
 * builders may be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.banklinking

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.Action
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.Action.*
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.Event
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.PlaidLinkKeys
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.Properties
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.Screen
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory.Keys.Screen.*
import java.time.Duration

class BankLinkEventFactory {

    /**
     * The lambda's receiver is the NamedMixpanelEventBuilder, so passing this hands that builder
     * to the helper. This event sets only the MicrosIntro screen, with no action or properties;
     * buildMicrosIntroContinueEvent and buildMicrosLinkInstantlyEvent add an action to the same
     * screen.
     */
    fun buildMicrosIntroEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackMicrosIntro(this)
    }

    private fun trackMicrosIntro(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(MicrosIntro)
    }

    fun buildResendConnectAnotherEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackResendConnectAnother(this)
    }

    /**
     * ResendMicroDepositScreen backs three events that differ only in action: none for the screen
     * view, ConnectAnotherAccount here, and ResendDeposits below.
     */
    private fun trackResendConnectAnother(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(ResendMicroDepositScreen)
        builder.setAction(ConnectAnotherAccount)
    }

    /**
     * Reports leaving Plaid from the PickBank screen. status, error and sessionId go through
     * unchanged to trackExitPlaid, which always sets the ExitPlaid action and LinkType Plaid.
     */
    fun buildPickBankEvent(
        status: String,
        error: String,
        sessionId: String,
    ): MixpanelEvent2 {
        return buildScreenStatusEvent(PickBank, status, error, sessionId)
    }

    /**
     * Same MfaSelection screen as buildSubmitMfaEvent; the two are told apart only by ExitPlaid
     * versus SubmitMFA as the action.
     */
    fun buildMfaSelectionEvent(
        status: String,
        error: String,
        sessionId: String,
    ): MixpanelEvent2 {
        return buildScreenStatusEvent(MfaSelection, status, error, sessionId)
    }

    fun buildResendDepositsEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackResendDeposits(this)
    }

    private fun trackResendDeposits(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(ResendMicroDepositScreen)
        builder.setAction(ResendDeposits)
    }

    /**
     * EnterBankDetails is also the screen of buildLoginEvent, which carries the Login action
     * instead of ExitPlaid.
     */
    fun buildEnterBankDetailsEvent(
        status: String,
        error: String,
        sessionId: String,
    ): MixpanelEvent2 {
        return buildScreenStatusEvent(EnterBankDetails, status, error, sessionId)
    }

    /**
     * Both arguments may be null. The lambda only forwards them, and trackPollDuration makes every
     * screen and property choice.
     */
    fun buildPollDurationEvent(
        statusReasonCode: String?,
        duration: Duration?,
    ): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackPollDuration(statusReasonCode, duration, this)
    }

    private fun trackPollDuration(
        statusReasonCode: String?,
        duration: Duration?,
        builder: NamedMixpanelEventBuilder,
    ) {
        // A non-null reason code selects the BankLinkFail screen and a null one the generic
        // Failure screen. trackBankLinkFailure uses the same test, so both events report the same
        // screen for the same code.
        val screen = if (statusReasonCode != null) BankLinkFail else Failure
        builder.setScreenName(screen)
        // Uses addNonNullProperties rather than addProperties because both statusReasonCode and
        // the duration may be null here. Action.PollDuration serves as a property key, not as the
        // event's action, and no action is set. The duration is stored as whole milliseconds:
        // Duration.ofSeconds(3) gives 3000, and Duration.ofNanos(2_500_000) gives 2, because
        // toMillis drops the sub-millisecond part.
        builder.addNonNullProperties(
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.StatusReasonCode to statusReasonCode,
            Action.PollDuration to duration?.toMillis(),
        )
    }

    fun buildResendMicroDepositScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackResendMicroDepositScreen(this)
        }

    private fun trackResendMicroDepositScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(ResendMicroDepositScreen)
    }

    /**
     * The nullable code decides both screen and action, so callers without a reason code still get
     * a complete event.
     */
    fun buildBankLinkFailureEvent(statusReasonCode: String?): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackBankLinkFailure(statusReasonCode, this)
    }

    private fun trackBankLinkFailure(
        statusReasonCode: String?,
        builder: NamedMixpanelEventBuilder,
    ) {
        val screen = if (statusReasonCode != null) BankLinkFail else Failure
        builder.setScreenName(screen)
        // A non-null code yields BankLinkFail with BankLinkFailCTA; null yields Failure with
        // LinkAnother. The screen and action therefore always change together.
        val action = if (statusReasonCode != null) BankLinkFailCTA else LinkAnother
        builder.setAction(action)
        builder.addNonNullProperties(
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.StatusReasonCode to statusReasonCode,
        )
    }

    /**
     * MicroDepositRoutingNumber backs four events (screen view, Close, PrimaryCTA, tooltip), each
     * carrying the caller's origin under PlaidLinkKeys.Origin.
     */
    fun buildRoutingNumberCloseEvent(origin: String): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackRoutingNumberClose(origin, this)
        }
    }

    private fun trackRoutingNumberClose(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        // Only the action differs from trackRoutingPrimaryCta and trackRoutingTooltip, so keep the
        // three in step when the routing screen's properties change.
        builder.setScreenName(MicroDepositRoutingNumber)
        builder.setAction(Close)
        builder.addProperties(PlaidLinkKeys.Origin to origin)
    }

    fun buildLinkManuallyEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackLinkManually(this)
        }

    /**
     * Always reports the generic Failure screen, with LinkType Plaid and no reason code, even when
     * the preceding failure event used BankLinkFail.
     */
    private fun trackLinkManually(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(Failure)
        builder.setAction(LinkManually)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "Plaid",
        )
    }

    fun buildRoutingPrimaryCtaEvent(origin: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackRoutingPrimaryCta(origin, this)
        }

    private fun trackRoutingPrimaryCta(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(MicroDepositRoutingNumber)
        builder.setAction(PrimaryCTA)
        builder.addProperties(PlaidLinkKeys.Origin to origin)
    }

    /**
     * The return type is inferred from MixpanelBuilders.buildEvent, while most neighbours declare
     * MixpanelEvent2 explicitly. The same holds for the one-line builders from
     * buildCrossSellScreenEvent to buildRelinkSuccessEvent.
     */
    fun buildLoadingEvent() = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackLoading(this)
    }

    private fun trackLoading(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(Loading)
        builder.addProperties(PlaidLinkKeys.LinkType to "Plaid")
    }

    fun buildRoutingTooltipEvent(origin: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackRoutingTooltip(origin, this)
        }

    private fun trackRoutingTooltip(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(MicroDepositRoutingNumber)
        builder.setAction(RoutingAndAccountingNumberTooltip)
        builder.addProperties(PlaidLinkKeys.Origin to origin)
    }

    /**
     * Shares the FIOAuth screen with buildOAuthOpenEvent; only the action (FailOAuth versus
     * OpenOAuth) and the added Error property separate them.
     */
    fun buildOAuthFailureEvent(sessionId: String): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.BankLink) {
        trackOAuthFailure(sessionId, this)
    }

    private fun trackOAuthFailure(
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        // The Error property is FailOAuth.name, the enum constant's own name. Renaming that
        // constant changes both the action and the recorded error text.
        builder.setScreenName(FIOAuth)
        builder.setAction(FailOAuth)
        builder.addProperties(
            PlaidLinkKeys.LinkSessionId to sessionId,
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.Error to FailOAuth.name,
        )
    }

    /**
     * Goes through buildScreenActionEvent, which adds LinkType Plaid and the session id alongside
     * the screen and action.
     */
    fun buildOAuthOpenEvent(sessionId: String): MixpanelEvent2 {
        return buildScreenActionEvent(FIOAuth, Action.OpenOAuth, sessionId)
    }

    fun buildRoutingScreenEvent(origin: String): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            // Screen view of the routing-number step: the screen and origin are set, with no
            // action.
            trackRoutingNumberScreen(origin, this)
        }
    }

    private fun trackRoutingNumberScreen(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(MicroDepositRoutingNumber)
        builder.addProperties(PlaidLinkKeys.Origin to origin)
    }

    fun buildDepositAmountsScreenEvent(origin: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackDepositAmountsScreen(origin, this)
        }

    /**
     * EnterDepositAmounts is also set by trackVerifyDepositAmounts. That event adds the
     * VerifyDepositAmounts action, while this one sets none.
     */
    private fun trackDepositAmountsScreen(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(EnterDepositAmounts)
        builder.addProperties(PlaidLinkKeys.Origin to origin)
    }

    /**
     * Public and generic: the caller chooses the screen, but the action is always ExitPlaid. All
     * strings are non-null, so callers must pass some value for error even when nothing failed.
     */
    fun buildScreenStatusEvent(
        screen: Screen,
        status: String,
        error: String,
        sessionId: String,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackExitPlaid(screen, status, error, sessionId, this)
        }
    }

    /**
     * Generic screen-and-action builder used by the OAuth-open, login and MFA-submit events. Any
     * Screen/Action pair is accepted, and each gets LinkType Plaid and the session id.
     */
    fun buildScreenActionEvent(
        screen: Screen,
        action: Action,
        sessionId: String,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackScreenAction(screen, action, sessionId, this)
        }
    }

    /**
     * errorBody is recorded verbatim as the Error property. LinkType MicroDeposit separates these
     * failures from Plaid ones on the same Failure screen.
     */
    fun buildMicroDepositFailureEvent(
        origin: String,
        errorBody: String,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackMicroDepositFailure(origin, errorBody, this)
        }
    }

    /**
     * Unlike most Plaid events, the consent-open event carries no LinkType, only the origin and
     * session id.
     */
    fun buildPlaidConsentOpenEvent(
        origin: String,
        sessionId: String,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackPlaidConsentOpen(origin, sessionId, this)
        }
    }

    /**
     * Success is shared with buildSuccessScreenEvent and buildSuccessContinueEvent. Here LinkType
     * is MicroDeposit, and there it is Plaid.
     */
    fun buildMicroDepositSuccessEvent(origin: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackMicroDepositSuccess(origin, this)
        }

    fun buildSelectCheckingAccountEvent(sessionId: String): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackSelectCheckingAccount(sessionId, this)
        }
    }

    fun buildVerifyDepositAmountsEvent(origin: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackVerifyDepositAmounts(origin, this)
        }

    /**
     * All four strings are recorded exactly as given; this factory does no validation or trimming.
     */
    fun buildBankSelectedEvent(
        sessionId: String,
        institutionId: String,
        institutionName: String,
        status: String,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackBankSelected(sessionId, institutionId, institutionName, status, this)
        }
    }

    fun buildFundingSourceConfirmEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackFundingSourceConfirm(this)
        }

    /**
     * EnterBankDetails with the Login action, plus LinkType Plaid and the session id from
     * trackScreenAction.
     */
    fun buildLoginEvent(sessionId: String): MixpanelEvent2 {
        return buildScreenActionEvent(EnterBankDetails, Action.Login, sessionId)
    }

    fun buildSubmitMfaEvent(sessionId: String): MixpanelEvent2 {
        return buildScreenActionEvent(MfaSelection, Action.SubmitMFA, sessionId)
    }

    fun buildNoCheckingAccountsCancelEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackNoCheckingAccountsCancel(this)
        }

    /**
     * MatchedSelectBank records only the session id, whereas BankSelected on the same PickBank
     * screen also records institution id, name and status.
     */
    fun buildMatchedBankSelectEvent(sessionId: String): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackMatchedBankSelect(sessionId, this)
        }
    }

    fun buildSubmitMicrosEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackSubmitMicros(this)
        }

    fun buildNoCheckingAccountsRetryEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackNoCheckingAccountsRetry(this)
        }

    /**
     * accountSubtype is passed through as a raw string next to LinkType Plaid and the session id.
     */
    fun buildConfirmBankEvent(
        accountSubtype: String,
        sessionId: String,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackConfirmBank(accountSubtype, sessionId, this)
        }
    }

    /**
     * Both lists become property values as passed in. This factory does not copy or filter them,
     * so an empty list is still recorded under its key.
     */
    fun buildAutoTransactionConfirmEvent(
        selected: List<Any?>,
        deselected: List<Any?>,
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.BankLink) {
            trackAutoTransactionConfirm(selected, deselected, this)
        }
    }

    fun buildFundingSourceRadioEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackFundingSourceRadio(this)
        }

    /**
     * The only builder that adds a property inside its own lambda instead of in the helper: Origin
     * is added after trackPickBankSearch has set the screen and action.
     */
    fun buildPickBankSearchEvent(origin: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackPickBankSearch(this)
            addProperties(PlaidLinkKeys.Origin to origin)
        }

    fun buildAutoTransactionErrorCtaEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) {
            trackAutoTransactionErrorCta(this)
        }

    /**
     * The builders from here on are one-line wrappers; each fixed screen, action and LinkType
     * lives in the matching helper below the Keys companion.
     */
    fun buildFundingSourceScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackFundingSourceScreen(this) }

    fun buildSuccessScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackSuccessScreen(this) }

    fun buildAutoTransactionErrorScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackAutoTransactionErrorScreen(this) }

    fun buildDataSharingContinueEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackDataSharingContinue(this) }

    fun buildSuccessContinueEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackSuccessContinue(this) }

    fun buildAutoTransactionScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackAutoTransactionScreen(this) }

    fun buildRestrictedErrorCtaEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackRestrictedErrorCta(this) }

    fun buildCrossSellAddCashEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackCrossSellAddCash(this) }

    fun buildRestrictedErrorScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackRestrictedErrorScreen(this) }

    fun buildCrossSellInvestmentEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackCrossSellInvestment(this) }

    fun buildPickBankScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackPickBankScreen(this) }

    fun buildCrossSellScreenEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackCrossSellScreen(this) }

    fun buildRelinkErrorEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackRelinkError(this) }

    fun buildPlaidPolicyTapEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackPlaidPolicyTap(this) }

    fun buildRelinkInfoContinueEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackRelinkInfoContinue(this) }

    fun buildStashPolicyTapEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackStashPolicyTap(this) }

    fun buildRelinkProcessingEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackRelinkProcessing(this) }

    fun buildMicrosIntroContinueEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackMicrosIntroContinue(this) }

    fun buildRelinkSuccessEvent() = MixpanelBuilders.buildEvent(Event.BankLink) { trackRelinkSuccess(this) }

    fun buildMicrosLinkInstantlyEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Event.BankLink) { trackMicrosLinkInstantly(this) }

    /**
     * Uses the Datadog builder but the same Event.BankLink identity. No screen or action is set;
     * only the three error properties are added.
     */
    fun buildDatadogErrorEvent(
        errorCode: String?,
        errorType: String?,
        errorMessage: String?,
    ): DatadogEvent = DatadogEventBuilders.buildEvent(Event.BankLink) {
        // Each null argument becomes an empty string, so all three keys are present on every
        // Datadog error event whatever the caller knows.
        addProperties(
            Properties.ErrorCode to (errorCode ?: ""),
            Properties.ErrorType to (errorType ?: ""),
            Properties.ErrorMessage to (errorMessage ?: ""),
        )
    }

    // Event, screen, action and property keys reported by this factory.
    companion object Keys {
        /**
         * The one event identity; every builder in the class, Mixpanel or Datadog, emits it.
         */
        enum class Event : MixpanelIdentity { BankLink }

        /**
         * Screen and Action are both star-imported and their constants are used unqualified.
         * Adding a constant with the same name to both enums would make those bare references
         * ambiguous.
         */
        enum class Screen : MixpanelIdentity {
            BankLinkConversionProhibited,
            BankLinkConversionStart,
            BankVerification,
            BankRelinkError,
            BankRelinkProhibited,
            BankRelinkStart,
            BankRelinkSuccess,
            ConfirmAutoTransaction,
            ConfirmAutoTransactionError,
            EnterBankDetails,
            Failure,
            BankLinkFail,
            MfaQuestion,
            MfaSelection,
            MicroDepositDetails,
            MissingAccountNumber,
            MissingRoutingNumber,
            Loading,
            PickBank,
            PlaidConsent,
            Relink,
            RelinkInfo,
            RelinkProcessing,
            SelectCheckingAccount,
            Success,
            FIOAuth,
            SubmitMicros,
            EnterDepositAmounts,
            MicrosIntro,
            LinkSuccessCrossSell,
            EnableAllDataSharing,
            SelectFundingSource,
            NoCheckingAccounts,
            ResendMicroDepositScreen,
            MicroDepositRoutingNumber,
            DataSharingTip,
            BankLinkUserRestrictedError,
        }

        /**
         * Constants are used beyond setAction. PollDuration serves as a property key in
         * trackPollDuration, and FailOAuth's name serves as a property value in trackOAuthFailure.
         */
        enum class Action : MixpanelIdentity {
            ConfirmBank,
            Continue,
            ExitPlaid,
            LinkAnother,
            BankLinkFailCTA,
            LinkManually,
            Login,
            Open,
            PollDuration,
            BankSelected,
            SubmitMFA,
            SubmitMissingRoutingNumber,
            SubmitMissingAccountNumber,
            SubmitMicroDepositDetails,
            OpenOAuth,
            FailOAuth,
            VerifyDepositAmounts,
            LinkInstantly,
            MakeAnInvestment,
            AddCash,
            Confirm,
            TryADifferentBank,
            Cancel,
            SelectedRadioButton,
            ConnectAnotherAccount,
            ResendDeposits,
            MatchedSelectBank,
            PrimaryCTA,
            RoutingAndAccountingNumberTooltip,
            Close,
            ChosePlaid,
            ChoseMicros,
            TappedDataSharingTip,
            ConfirmAutoTransactionCTA,
            ConfirmAutoTransactionErrorCTA,
            Dismiss,
            TappedStashPolicy,
            TappedPlaidPolicy,
            TappedSearch,
        }

        /**
         * Mostly property keys. BankLinkUserRestrictedErrorCTA is the exception:
         * trackRestrictedErrorCta passes it to setAction.
         */
        enum class PlaidLinkKeys : MixpanelIdentity {
            AccountSubtype,
            Error,
            LinkType,
            LinkSessionId,
            InstitutionId,
            InstitutionName,
            Status,
            Origin,
            Selected,
            Deselected,
            StatusReasonCode,
            BankLinkUserRestrictedErrorCTA,
        }

        /**
         * Keys used only by buildDatadogErrorEvent, kept apart from the Mixpanel PlaidLinkKeys.
         */
        enum class Properties : MixpanelIdentity {
            ErrorCode,
            ErrorType,
            ErrorMessage,
        }
    }

    /**
     * Backs every buildScreenStatusEvent call. All four properties use addProperties, since none
     * of the inputs can be null.
     */
    private fun trackExitPlaid(
        screen: Screen,
        status: String,
        error: String,
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(screen)
        builder.setAction(ExitPlaid)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.Status to status,
            PlaidLinkKeys.Error to error,
            PlaidLinkKeys.LinkSessionId to sessionId,
        )
    }

    /**
     * LinkType MicroDeposit, not Plaid, and the raw error body under Error; no action is set.
     */
    private fun trackMicroDepositFailure(
        origin: String,
        errorBody: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(Failure)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "MicroDeposit",
            PlaidLinkKeys.Origin to origin,
            PlaidLinkKeys.Error to errorBody,
        )
    }

    /**
     * Shared by the OAuth-open, login and submit-MFA events. It sets exactly the screen and action
     * it is given, plus LinkType Plaid and the session id.
     */
    private fun trackScreenAction(
        screen: Screen,
        action: Action,
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(screen)
        builder.setAction(action)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.LinkSessionId to sessionId,
        )
    }

    /**
     * Sets the Open action on PlaidConsent with only origin and session id; no LinkType is added.
     */
    private fun trackPlaidConsentOpen(
        origin: String,
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(PlaidConsent)
        builder.setAction(Open)
        builder.addProperties(
            PlaidLinkKeys.Origin to origin,
            PlaidLinkKeys.LinkSessionId to sessionId,
        )
    }

    private fun trackMicroDepositSuccess(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(Success)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "MicroDeposit",
            PlaidLinkKeys.Origin to origin,
        )
    }

    private fun trackSelectCheckingAccount(
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(SelectCheckingAccount)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.LinkSessionId to sessionId,
        )
    }

    /**
     * Same screen as trackDepositAmountsScreen; the VerifyDepositAmounts action marks the submit
     * of the entered amounts.
     */
    private fun trackVerifyDepositAmounts(
        origin: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(EnterDepositAmounts)
        builder.setAction(VerifyDepositAmounts)
        builder.addProperties(
            PlaidLinkKeys.Origin to origin,
        )
    }

    /**
     * No LinkType is recorded; the institution id and name arrive as separate strings and are not
     * checked against each other.
     */
    private fun trackBankSelected(
        sessionId: String,
        institutionId: String,
        institutionName: String,
        status: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(PickBank)
        builder.setAction(BankSelected)
        builder.addProperties(
            PlaidLinkKeys.LinkSessionId to sessionId,
            PlaidLinkKeys.InstitutionId to institutionId,
            PlaidLinkKeys.InstitutionName to institutionName,
            PlaidLinkKeys.Status to status,
        )
    }

    /**
     * SelectFundingSource backs three events: screen view, SelectedRadioButton, and Confirm here.
     */
    private fun trackFundingSourceConfirm(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SelectFundingSource)
        builder.setAction(Confirm)
    }

    /**
     * NoCheckingAccounts has two exits, Cancel here and TryADifferentBank in
     * trackNoCheckingAccountsRetry.
     */
    private fun trackNoCheckingAccountsCancel(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(NoCheckingAccounts)
        builder.setAction(Cancel)
    }

    private fun trackMatchedBankSelect(
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        builder.setScreenName(PickBank)
        builder.setAction(MatchedSelectBank)
        builder.addProperties(
            PlaidLinkKeys.LinkSessionId to sessionId,
        )
    }

    /**
     * Screen only: no action and no properties.
     */
    private fun trackSubmitMicros(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SubmitMicros)
    }

    private fun trackNoCheckingAccountsRetry(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(NoCheckingAccounts)
        builder.setAction(TryADifferentBank)
    }

    private fun trackConfirmBank(
        accountSubtype: String,
        sessionId: String,
        builder: NamedMixpanelEventBuilder,
    ) {
        // Shares SelectCheckingAccount with trackSelectCheckingAccount; the ConfirmBank action and
        // the account subtype distinguish the confirm event.
        builder.setScreenName(SelectCheckingAccount)
        builder.setAction(ConfirmBank)
        builder.addProperties(
            PlaidLinkKeys.LinkType to "Plaid",
            PlaidLinkKeys.AccountSubtype to accountSubtype,
            PlaidLinkKeys.LinkSessionId to sessionId,
        )
    }

    private fun trackAutoTransactionConfirm(
        selected: List<Any?>,
        deselected: List<Any?>,
        builder: NamedMixpanelEventBuilder,
    ) {
        // ConfirmAutoTransaction backs a screen view (trackAutoTransactionScreen) and this CTA
        // event, which alone carries the two lists.
        builder.setScreenName(ConfirmAutoTransaction)
        builder.setAction(ConfirmAutoTransactionCTA)
        builder.addProperties(
            PlaidLinkKeys.Selected to selected,
            PlaidLinkKeys.Deselected to deselected,
        )
    }

    private fun trackFundingSourceRadio(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SelectFundingSource)
        builder.setAction(SelectedRadioButton)
    }

    /**
     * The origin is added by buildPickBankSearchEvent, not here, so this helper needs no
     * parameter.
     */
    private fun trackPickBankSearch(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(PickBank)
        builder.setAction(TappedSearch)
    }

    /**
     * The error screen's CTA has no properties, unlike the restricted-error events, which add
     * LinkType Plaid.
     */
    private fun trackAutoTransactionErrorCta(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(ConfirmAutoTransactionError)
        builder.setAction(ConfirmAutoTransactionErrorCTA)
    }

    private fun trackFundingSourceScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SelectFundingSource)
    }

    /**
     * Plaid success view. The micro-deposit success uses the same screen with LinkType
     * MicroDeposit.
     */
    private fun trackSuccessScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(Success)
        builder.addProperties(PlaidLinkKeys.LinkType to "Plaid")
    }

    private fun trackAutoTransactionErrorScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(ConfirmAutoTransactionError)
    }

    /**
     * Continue on EnableAllDataSharing. The Continue action is also reused on Success, RelinkInfo
     * and MicrosIntro, so the screen is what tells these apart.
     */
    private fun trackDataSharingContinue(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(EnableAllDataSharing)
        builder.setAction(Continue)
    }

    private fun trackSuccessContinue(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(Success)
        builder.setAction(Continue)
        builder.addProperties(PlaidLinkKeys.LinkType to "Plaid")
    }

    private fun trackAutoTransactionScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(ConfirmAutoTransaction)
    }

    /**
     * The action comes from PlaidLinkKeys, not Action, because Action has no constant named
     * BankLinkUserRestrictedErrorCTA.
     */
    private fun trackRestrictedErrorCta(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(BankLinkUserRestrictedError)
        builder.setAction(PlaidLinkKeys.BankLinkUserRestrictedErrorCTA)
        builder.addProperties(PlaidLinkKeys.LinkType to "Plaid")
    }

    /**
     * LinkSuccessCrossSell backs three events: screen view, AddCash, and MakeAnInvestment.
     */
    private fun trackCrossSellAddCash(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(LinkSuccessCrossSell)
        builder.setAction(AddCash)
    }

    private fun trackRestrictedErrorScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(BankLinkUserRestrictedError)
        builder.addProperties(PlaidLinkKeys.LinkType to "Plaid")
    }

    private fun trackCrossSellInvestment(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(LinkSuccessCrossSell)
        builder.setAction(MakeAnInvestment)
    }

    private fun trackPickBankScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(PickBank)
    }

    private fun trackCrossSellScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(LinkSuccessCrossSell)
    }

    /**
     * The relink screens (error, info, processing, success) carry no properties; only RelinkInfo
     * gets an action, Continue.
     */
    private fun trackRelinkError(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(BankRelinkError)
    }

    /**
     * DataSharingTip has two policy-tap actions, TappedPlaidPolicy here and TappedStashPolicy
     * below.
     */
    private fun trackPlaidPolicyTap(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(DataSharingTip)
        builder.setAction(TappedPlaidPolicy)
    }

    private fun trackRelinkInfoContinue(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(RelinkInfo)
        builder.setAction(Continue)
    }

    private fun trackStashPolicyTap(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(DataSharingTip)
        builder.setAction(TappedStashPolicy)
    }

    private fun trackRelinkProcessing(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(RelinkProcessing)
    }

    /**
     * Continue on MicrosIntro; the screen view and the link-instantly tap share the same screen.
     */
    private fun trackMicrosIntroContinue(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(MicrosIntro)
        builder.setAction(Continue)
    }

    private fun trackRelinkSuccess(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(BankRelinkSuccess)
    }

    private fun trackMicrosLinkInstantly(builder: NamedMixpanelEventBuilder) {
        // The qualified Screen.MicrosIntro and Action.LinkInstantly resolve to the same constants
        // as the bare names used elsewhere.
        builder.setScreenName(Screen.MicrosIntro)
        builder.setAction(Action.LinkInstantly)
    }
}
