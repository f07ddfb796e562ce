/*
 * Drives one screen of the close-account flow: it picks the toolbar title and disclosure text for
 * the saved step, exposes one UI state built from a set of state flows, and turns user actions
 * into navigation, dialog and analytics events. Continuing from the intro step may first load the
 * account summary to decide whether to show a retention offer sheet. Other steps, and the intro
 * step when the experiment is off or the load returns a Left, go straight to the step the
 * analytics helper names as next. That next step either opens a confirmation or manual-steps
 * dialog or is emitted as the completed step. Each action writes one flow, and the combined state
 * picks up the change.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.analytics.braze.CloseAccountBrazeEventFactory
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.repository.CloseAccountRepository
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStepUiState
import com.velvomex.features.settings.closeaccount.util.CloseAccountAnalyticsHelper
import com.velvomex.features.settings.closeaccount.util.CloseAccountExperiments
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory
import com.velvomex.product.events.Events
import com.velvomex.product.v1.OfferAcceptedClickedProperties
import com.velvomex.product.v1.OfferViewedProperties
import com.velvomex.product.v1.SubscriptionCancelClickedProperties
import com.velvomex.product.v1.offerAcceptedClicked
import com.velvomex.product.v1.offerViewed
import com.velvomex.product.v1.subscriptionCancelClickedEvent
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.ui.core.alert.AlertModel
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The view model for a single step of the close account flow.
 */
class CloseAccountStepViewModel(
    private val flowModel: CloseAccountSavedState,
    private val stepDelegate: CloseAccountAnalyticsHelper,
    toolbarBinderFactory: ToolbarModelFactory,
    private val notificationModelFactory: NotificationDialogModelFactory,
    private val resources: Resources,
    private val stashAccountIdMapper: InternalModelMapper,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeAnalyticsListener,
    private val eventFactory: CloseAccountEventFactory,
    private val repository: CloseAccountRepository,
    private val closeAccountExperiments: CloseAccountExperiments,
    private val brazeEventFactory: CloseAccountBrazeEventFactory,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {
    /**
     * Only the intro step gets its own title; every other step value shares the general
     * close-account title.
     */
    private val titleRes: Int =
        if (flowModel.step == CloseAccountStep.INTRO_STEP) {
            SettingsStrings.closeAccountIntroTitle
        } else {
            SettingsStrings.closeAccountTitle
        }
    private val toolbarBinder = toolbarBinderFactory.makeBackAppBarFromRes(titleRes)
    /**
     * Each event flow below feeds one field of the combined state; for example dialogEvent becomes
     * notificationDialogModel and stepEvent becomes onCloseAccountStepComplete.
     */
    private val backEvent = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(initialValue = null)
    /**
     * The UI reads this flag as whether the retention offer sheet is visible: showRetentionOffer
     * sets it, and each path that leaves the offer clears it.
     */
    private val loadingState = MutableStateFlow(false)
    private val confirmEvent = createEmptyStateFlow<Unit>()
    private val supportEvent = createEmptyStateFlow<Unit>()
    private val closeOfferEvent = createEmptyStateFlow<Unit>()
    private val retirePortfolioEvent = createEmptyStateFlow<StashAccountId>()
    private val dialogEvent = createEmptyStateFlow<NotificationDialogModel>()
    private val stepEvent = createEmptyStateFlow<CloseAccountStep>()
    private val urlEvent = createEmptyStateFlow<WebViewModel>()

    /**
     * Only the investment-accounts and bank-account steps have disclosure text, so it stays null
     * for every other step.
     */
    private val titleText =
        when (flowModel.step) {
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP ->
                resources.getString(SettingsStrings.investmentAccountsDisclosure)
            CloseAccountStep.BANK_ACCOUNT_STEP ->
                resources.getString(SettingsStrings.bankAccountDisclosure)
            else -> null
        }

    /**
     * This is the fixed part of the state, built once from the step at construction. The combined
     * flow copies it and overwrites only the event-driven fields, so step, toolbar and disclosure
     * never change for this instance.
     */
    private val uiState =
        CloseAccountStepUiState(
            toolbarModel = toolbarBinder,
            step = flowModel.step,
            disclosureText = titleText,
        )

    // Rebuilds the UI state from the current value of every flow whenever one of them changes.
    val state =
            combine(
                progressState,
                backEvent,
                confirmEvent,
                stepEvent,
                loadingState,
                dialogEvent,
                supportEvent,
                closeOfferEvent,
                retirePortfolioEvent,
                urlEvent,
            ) {
                // The values passed to the lambda are ignored and each field is read from its own
                // flow instead, so a new flow must be listed both in combine and in this copy.
                uiState.copy(
                    progressModel = progressState.value,
                    alertModel = backEvent.value,
                    navigateBack = confirmEvent.value,
                    notificationDialogModel = dialogEvent.value,
                    navigateToEmailSupport = supportEvent.value,
                    navigateToSwitchPlans = closeOfferEvent.value,
                    navigateToRetirePortfolio = retirePortfolioEvent.value,
                    onCloseAccountStepComplete = stepEvent.value,
                    isRetentionOfferSheetVisible = loadingState.value,
                    navigateWebView = urlEvent.value,
                )
            }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = uiState,
        )

    /**
     * Attaches the helper's step event to the Braze listener once per created instance.
     */
    init {
        trackStepStarted()
    }

    fun trackBrazeCloseAccount() {
        // Attaches the monthly rebate offer event; onRetentionOfferRedeemed calls this before the
        // other acceptance tracking.
        brazeEventFactory.monthlyRebateOfferAcceptedEvent().let {
            brazeLogger.attachListener(it)
        }
    }

    /**
     * Shows a progress indicator while the account summary loads, then routes on the result. The
     * finally block clears the indicator even if loading throws; in that case the exception leaves
     * the coroutine and no routing happens.
     */
    fun checkPromoEligibility() {
        viewModelScope.launch {
            progressState.value =
                ProgressViewModel(
                    parentViewGroupId = ImageResIds.secondResId,
                )

            val result =
                try {
                    repository.loadAccountSummary()
                } finally {
                    progressState.value = null
                }

            handleEligibilityResult(result)
        }
    }

    /**
     * Logs a Segment cancel-click event for the retention offer screen and the Mixpanel continue
     * event; onKeepAccountClick calls it before moving on.
     */
    fun trackCancelClicked() {
        Events.subscriptionCancelClickedEvent(
            screen = SubscriptionCancelClickedProperties.Screen.STASH_GROWTH_MONTHLY_RETENTION_OFFER,
        ).also { segmentLogger.trackEvent(it) }

        eventFactory.buildRetentionContinueEvent().let(mixpanelLogger::trackAnalyticsEvent)
    }

    /**
     * Sends the acceptance to Segment and Mixpanel, then flushes Mixpanel at once, which the
     * viewed and cancel trackers do not do.
     */
    fun trackOfferAccepted() {
        Events.offerAcceptedClicked(
            flowType = OfferAcceptedClickedProperties.FlowType.CANCEL_FLOW,
            offerId = "d951c8b4-71ff-45aa-be0b-0d074b6168f3",
            offerName = "StashGrowthMonthlyRetentionOffer",
            offerType = OfferAcceptedClickedProperties.OfferType.RETENTION,
        ).also { segmentLogger.trackEvent(it) }

        eventFactory.buildRetentionAcceptEvent().let(mixpanelLogger::trackAnalyticsEvent)
        mixpanelLogger.flush()
    }

    fun trackOfferViewed() {
        Events.offerViewed(
            flowType = OfferViewedProperties.FlowType.CANCEL_FLOW,
            offerId = "d951c8b4-71ff-45aa-be0b-0d074b6168f3",
            offerName = "StashGrowthMonthlyRetentionOffer",
            offerType = OfferViewedProperties.OfferType.RETENTION,
        ).also { segmentLogger.trackEvent(it) }

        eventFactory.buildRetentionLoadEvent().let(mixpanelLogger::trackAnalyticsEvent)
    }

    /**
     * init calls this too, so any further call attaches the step event again.
     */
    fun trackStepStarted() {
        brazeLogger.attachListener(stepDelegate.brazeEvent)
    }

    fun trackCloseOfferDismissed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildCancelPrimerSwitchEvent())
    }

    /**
     * Analytics go first, then the offer sheet is hidden and RETENTION_OFFER_REDEEMED is emitted
     * as the completed step, so the helper's next step is not used on this path.
     */
    fun onRetentionOfferRedeemed() {
        trackBrazeCloseAccount()
        trackOfferAccepted()
        loadingState.value = false
        stepEvent.emitValueEvent(CloseAccountStep.RETENTION_OFFER_REDEEMED)
    }

    /**
     * Primary action of the close confirmation dialog. On this path the step's Mixpanel event is
     * tracked only here, because navigateToStep skips tracking when it opens this dialog.
     */
    internal fun onConfirmCloseClick() {
        mixpanelLogger.trackAnalyticsEvent(stepDelegate.mixpanelEvent)
        stepEvent.emitValueEvent(CloseAccountStep.PROCESS_CLOSING_STEP)
    }

    /**
     * Declining the offer logs the cancel click, hides the offer sheet and continues to the
     * helper's next step.
     */
    fun onKeepAccountClick() {
        trackCancelClicked()
        loadingState.value = false
        navigateToStep()
    }

    fun openUrl(url: URL) {
        urlEvent.emitValueEvent(WebViewModel(url = url))
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun proceedNextStep() {
        navigateToStep()
    }

    /**
     * A Left, whatever its list holds, moves on as if no offer applied; a Right carries
     * eligibility. Example: Right(true) opens the offer sheet, while Right(false) and
     * Left(emptyList()) both end in navigateToStep.
     */
    fun handleEligibilityResult(response: Either<List<*>, Boolean>) {
        when (response) {
            is Either.Right ->
                handlePromoEligible(
                    isEligible = response.value,
                )

            is Either.Left ->
                proceedNextStep()
        }
    }

    fun handlePromoEligible(isEligible: Boolean) {
        if (isEligible) {
            showRetentionOffer()
        } else {
            navigateToStep()
        }
    }

    internal fun onGetSupportClick() {
        supportEvent.emitEvent()
    }

    fun onContinueClick() {
        // Only the intro step with the churn promo experiment on checks eligibility; the
        // bank-account step, or the intro step with the experiment off, goes straight to
        // navigateToStep.
        if (flowModel.step == CloseAccountStep.INTRO_STEP && closeAccountExperiments.isActiveChurnPromoEnabled()) {
            checkPromoEligibility()
        } else {
            navigateToStep()
        }
    }

    /**
     * uiState.step is fixed at construction, so this puts the shared saved state back to this
     * screen's step if it was changed since; when they already match nothing is written.
     */
    fun syncFlowStep() {
        if (uiState.step != flowModel.step) {
            flowModel.step = uiState.step
        }
    }

    /**
     * Secondary action of the manual-steps dialog; maps the saved retire account's id to the
     * domain id sent with the event.
     */
    internal fun onRetirePortfolioClick() {
        retirePortfolioEvent.emitValueEvent(
            value = stashAccountIdMapper.toDomainModel(flowModel.accountTypeRetire!!.accountId),
        )
    }

    /**
     * Tracks the helper's screen event rather than its step event, then emits CANCELED as the
     * completed step.
     */
    fun onCancelClosing() {
        mixpanelLogger.trackAnalyticsEvent(stepDelegate.mixpanelScreenEvent)
        stepEvent.emitValueEvent(CloseAccountStep.CANCELED)
    }

    /**
     * Emits the switch-plans navigation before logging the dismissal to Mixpanel.
     */
    fun onCloseOfferDismissed() {
        closeOfferEvent.emitEvent()
        trackCloseOfferDismissed()
    }

    /**
     * Confirming calls onConfirmCloseClick; this dialog has no secondary action.
     */
    fun showCloseConfirmationDialog() {
        dialogEvent.emitValueEvent(
            notificationModelFactory.createModel(
                title = resources.getString(SettingsStrings.closeConfirmationTitle),
                body = resources.getString(SettingsStrings.closeConfirmationMessage),
                primaryCta = resources.getString(CommonStrings.confirm),
                primaryAction = this::onConfirmCloseClick,
            ),
        )
    }

    /**
     * Has no title; the primary button opens email support and the secondary one starts retiring
     * the portfolio.
     */
    fun showManualStepsDialog() {
        dialogEvent.emitValueEvent(
            notificationModelFactory.createModel(
                title = null,
                body = resources.getString(SettingsStrings.manualStepsMessage),
                primaryCta = resources.getString(SettingsStrings.manualStepsConfirm),
                secondaryCta = resources.getString(SettingsStrings.manualStepsCancel),
                primaryAction = this::onGetSupportClick,
                secondaryAction = this::onRetirePortfolioClick,
            ),
        )
    }

    /**
     * The helper's next step decides the route: MANUAL_STEP and PROCESS_CLOSING_STEP open a dialog
     * and wait for the user, while any other step is tracked and emitted straight away. Example: a
     * next step of BANK_ACCOUNT_STEP sends the step's Mixpanel event and emits BANK_ACCOUNT_STEP.
     */
    fun navigateToStep() {
        when (val nextStep = stepDelegate.nextStep) {
            CloseAccountStep.MANUAL_STEP -> showManualStepsDialog()
            CloseAccountStep.PROCESS_CLOSING_STEP -> showCloseConfirmationDialog()
            else -> {
                mixpanelLogger.trackAnalyticsEvent(stepDelegate.mixpanelEvent)
                stepEvent.emitValueEvent(nextStep)
            }
        }
    }

    /**
     * Logs the view before raising the flag that shows the sheet; the sheet stays up until the
     * offer is redeemed or declined or hideLoading runs.
     */
    fun showRetentionOffer() {
        trackOfferViewed()
        loadingState.value = true
    }
}
