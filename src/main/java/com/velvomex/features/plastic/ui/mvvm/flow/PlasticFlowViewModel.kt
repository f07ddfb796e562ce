package com.velvomex.features.plastic.ui.mvvm.flow

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.features.plastic.state.PlasticFullAddressExperimentProvider
import com.velvomex.features.plastic.state.PlasticFullAddressExperimentState
import com.velvomex.features.plastic.ui.mvvm.flow.destination.PlasticFlowDestinations
import com.velvomex.features.plastic.ui.mvvm.model.PlasticEnterInfoAndValidateUiState.PlasticEnterInfoAndValidateResult
import com.velvomex.features.plastic.ui.mvvm.model.PlasticFlowSavedState
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardModel
import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.PlasticEventFactory
import com.velvomex.utils.extension.exhaustive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Orchestrates the Plastic Edit Card and Add Card flows, coordinating navigation
 * between them based on the [com.velvomex.features.plastic.model.PlasticFlowOrigin] that called the process.
 */
class PlasticFlowViewModel(
    private val destinations: PlasticFlowDestinations,
    private val flowModel: PlasticFlowSavedState,
    private val firebaseLogger: FirebaseAnalyticsLogger,
    private val plasticEventFactory: PlasticEventFactory,
    private val resources: Resources,
    private val fullAddressExperiment: PlasticFullAddressExperimentProvider
) : FlowViewModel() {

    private var clearFlowJob: Job? = null

    /**
     * Sends the clear dialogs action whenever a [PlasticFlowStep] is emitted by the flow.
     */
    private fun clearFlowOnComplete() {
        if (clearFlowJob?.isActive == true) return
        clearFlowJob = viewModelScope.launch {
            // Only PlasticFlowStep emissions pass the filter. Every one of them, including
            // Canceled, clears dialogs.
            flowResults
                .filterIsInstance<PlasticFlowStep>()
                .collect {
                    navigate(destinations.clearDialogsAction())
                }
        }
    }

    /**
     * Returns the current state of the full address experiment as a [PlasticFullAddressExperimentState] value.
     *
     * @return The experiment state.
     */
    private fun getExperimentState(): PlasticFullAddressExperimentState {
        // Each call asks the provider again, so two navigations in one flow may take different
        // branches if the provider's answer changes.
        return fullAddressExperiment.resolveState()
    }

    /**
     * Notifies of the flow being skipped.
     */
    fun onFlowSkipped() {
        handleFlowResult(
            PlasticFlowStep.PlasticFlowResolution.Skipped.INSTANCE
        )
    }

    /**
     * Notifies of the flow being cancelled.
     */
    fun onFlowCancelled() {
        handleFlowResult(
            PlasticFlowStep.PlasticFlowResolution.Declined.INSTANCE
        )
    }

    /**
     * Emits a flow step event based on the given authorization result status.
     * This method logs a plastic event when the card is authorized.
     *
     * @param status The authorization result status.
     */
    fun onStatusChanged(status: PlasticEnterInfoAndValidateResult) {
        // Canceled maps to PlasticFlowStep.Canceled, not to a PlasticFlowResolution.
        when (status) {
            PlasticEnterInfoAndValidateResult.Canceled -> handleFlowResult(PlasticFlowStep.Canceled.INSTANCE)
            PlasticEnterInfoAndValidateResult.CardAuthorized -> {
                // Logged before Accepted is emitted and only for an authorized card. onFlowClosed
                // also emits Accepted but logs nothing.
                logPlasticEvent()
                handleFlowResult(PlasticFlowStep.PlasticFlowResolution.Accepted.INSTANCE)
            }
        }
    }

    /**
     * Logs the payment linked event for plastic card authorization.
     *
     * This method triggers the [PlasticEventFactory.paymentLinkedEvent] event creation and logs it
     * using the [FirebaseAnalyticsLogger].
     */
    fun logPlasticEvent() {
        plasticEventFactory.paymentLinkedEvent()
            .run { firebaseLogger.logEvent(event = this) }
    }

    /**
     * Starts the Plastic flow: push the gateway screen and navigate based on the origin.
     *
     * @param origin Indicates where the flow is started from.
     */
    fun startFlow(origin: PlasticFlowOrigin) {
        // The gateway is pushed first so the chosen screen lands above it.
        navigate(destinations.gatewayAction())
        // A direct start never shows saktic direct funding. Only startFlowWithConfig can turn it
        // on.
        navigateByOrigin(
            origin = origin,
            showDetail = true,
            showSakticDirectFunding = false
        )
    }

    /**
     * Starts the Edit card flow: push the gateway screen and navigate to the edit card screen
     */
    fun startCardEdit() {
        // The gateway is pushed before the edit screen, the same order as startFlow.
        navigate(destinations.gatewayAction())
        navigateToEditCard(showDetail = true)
    }

    /**
     * Signals that plastic is complete.
     */
    fun onFlowClosed() {
        // Closing the flow counts as accepted, with no analytics event.
        handleFlowResult(
            PlasticFlowStep.PlasticFlowResolution.Accepted.INSTANCE
        )
    }

    /**
     * Signals that plastic saw a back press.
     */
    fun onFlowBack() {
        // A back press resolves as Dismissed, separate from Declined and Skipped.
        handleFlowResult(
            PlasticFlowStep.PlasticFlowResolution.Dismissed.INSTANCE
        )
    }

    /**
     * Handles the operation of navigating to shorted, reopen, and add card screens, based
     * on the origin of the flow.
     *
     * @param origin The indicator identifying the origin of the flow.
     * @param showDetail Whether to use primary detail anim.
     * @param showSakticDirectFunding Passed on to the shorted flow's submit card model.
     */
    fun navigateByOrigin(
        origin: PlasticFlowOrigin,
        showDetail: Boolean,
        showSakticDirectFunding: Boolean
    ) {
        when (origin) {
            PlasticFlowOrigin.SHORTED_REG,
            PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            -> {
                navigateToShortedFlow(origin, showSakticDirectFunding)
            }

            PlasticFlowOrigin.REOPEN_CONTENT,
            PlasticFlowOrigin.REOPEN_BROKERAGE,
            -> {
                navigateToReopenFlow(origin)
            }

            else -> {
                navigateToAddCard(origin, showDetail)
            }
        }
    }

    /**
     * Handles the operation of Edit card screen navigation.
     *
     * @param showDetail Whether to use primary detail anim.
     */
    fun navigateToEditCard(showDetail: Boolean) {
        // The experiment state is resolved again on each navigation call rather than cached.
        when (getExperimentState()) {
            PlasticFullAddressExperimentState.Control ->
                navigate(
                    destinations
                        .editCardAction(
                            addToBackStack = showDetail,
                        )
                )

            PlasticFullAddressExperimentState.Variant ->
                    navigate(
                        destinations
                            .editCardWithBillingAddressAction(
                                addToBackStack = showDetail
                            )
                    )
        }
    }

    /**
     * Handles the operation of Add card screen navigation.
     *
     * @param origin The origin of the flow.
     * @param showDetail Whether to use primary detail anim.
     */
    fun navigateToAddCard(origin: PlasticFlowOrigin, showDetail: Boolean) {
        when (getExperimentState()) {
                PlasticFullAddressExperimentState.Control ->
                    navigate(
                        destinations.enterInfoAction(
                            origin = origin,
                            addToBackStack = showDetail,
                        )
                    )

                PlasticFullAddressExperimentState.Variant -> {
                    // Transfer origins get the transfer title and an empty subtitle. All other
                    // origins get the common add card title and subtitle.
                    val title = if (origin.isTransfer) {
                        resources.getString(StringIds.transferAddCardTitle)
                    } else {
                        resources.getString(CommonStrings.addCardTitle)
                    }
                    val featureAnnotationString = if (!origin.isTransfer) {
                        resources.getString(StringIds.addCardSubtitle)
                    } else {
                        ""
                    }

                    // The success message is always empty on this path.
                    val model =
                        SubmitCardModel(
                            header = title,
                            body = featureAnnotationString,
                            disclosure = "",
                            origin = origin.name
                        )

                    navigate(
                        destinations.submitCardWithBillingAddressAction(
                            model = model,
                            addToBackStack = showDetail
                        )
                    )
                }
        }
    }

    /**
     * Navigates to the auto flow, which handles showing either Edit or Add card.
     */
    fun navigateToAutoFlow() {
        // Replaces the current gateway instead of pushing a new one.
        navigate(destinations.gatewayReplaceAction())
    }

    /**
     * Navigates to the submit card screen for the shorted registration and subscription
     * management origins.
     */
    fun navigateToShortedFlow(origin: PlasticFlowOrigin, showSakticDirectFunding: Boolean) {
        // The model is built before the experiment check, so both branches submit the same
        // content.
        val model =
            SubmitCardModel(
                header = resources.getString(CommonStrings.shortedTitle),
                body = resources.getString(CommonStrings.shortedSubtitle),
                disclosure = resources.getString(StringIds.shortedSuccessMessage),
                origin = origin.name,
                showSakticDirectFunding = showSakticDirectFunding,
            )

        when (getExperimentState()) {
            PlasticFullAddressExperimentState.Control ->
                navigate(
                    destinations
                        .submitCardAction(
                            model = model
                        )
                )

            // This branch always uses the primary detail animation. The Control branch passes no
            // animation flag.
            PlasticFullAddressExperimentState.Variant ->
                navigate(
                    destinations
                        .submitCardWithBillingAddressAction(
                            model = model,
                            addToBackStack = true
                        )
                )
        }
    }

    /**
     * Navigates to the submit card screen for the reopen origins.
     */
    fun navigateToReopenFlow(origin: PlasticFlowOrigin) {
        val model =
            SubmitCardModel(
                header = resources.getString(StringIds.reopenTitle),
                body = resources.getString(StringIds.reopenSubtitle),
                disclosure = resources.getString(StringIds.reopenSuccessMessage),
                origin = origin.name,
            )

        when (getExperimentState()) {
            PlasticFullAddressExperimentState.Control ->
                navigate(
                    destinations
                        .submitCardAction(
                            model = model
                        )
                )

            // As in the shorted flow, the animation is fixed to true here.
            PlasticFullAddressExperimentState.Variant ->
                navigate(
                    destinations
                        .submitCardWithBillingAddressAction(
                            model = model,
                            addToBackStack = true
                        )
                )
        }
    }

    /**
     * Handles the navigation of the Plastic Flow given a config, origin and animation options.
     * @param popBackground Whether to use primary detail anim.
     * @param config The [PlasticFlowConfig] dictating whether to do AUTO navigation, ADD_CARD one, or EDIT_CARD.
     * @param origin Indicates where the flow is started from.
     * @param showDetail Stored in the flow model as whether credit cards are used.
     * @param showSakticDirectFunding Passed on to the shorted flow's submit card model.
     */
    fun startFlowWithConfig(
        popBackground: Boolean,
        config: PlasticFlowConfig,
        origin: PlasticFlowOrigin,
        showDetail: Boolean,
        showSakticDirectFunding: Boolean = false
    ) {
        // The origin and credit card flag are stored before any navigation event is sent.
        flowModel.origin = origin
        flowModel.allowCreditCards = showDetail

        // The when is used as an expression through exhaustive, so a new PlasticFlowConfig value
        // fails to compile until it is handled.
        when (config) {
            PlasticFlowConfig.AUTO -> navigateToAutoFlow()
            PlasticFlowConfig.ADD_CARD -> navigateByOrigin(
                origin = origin,
                showDetail = popBackground,
                showSakticDirectFunding = showSakticDirectFunding,
            )

            // popBackground, not showDetail, sets the animation here and for ADD_CARD. showDetail
            // only reaches flowModel.allowCreditCards.
            PlasticFlowConfig.EDIT_CARD -> navigateToEditCard(showDetail = popBackground)
        }.exhaustive.also {
            clearFlowOnComplete()
        }
    }
}
