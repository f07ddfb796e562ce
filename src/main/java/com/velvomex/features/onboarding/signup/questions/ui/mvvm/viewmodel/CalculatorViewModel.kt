/*
 * Drives an onboarding net worth calculator: the user types cash, assets and debts as text, a net
 * worth is computed from them, matched to a range answer and sent to the onboarding service. Each
 * setter clears the computed value and enables the primary button only when all three inputs are
 * non-blank. recalculateNetWorth either computes the value or, if one is already held, submits it.
 * While the service call runs a progress model is shown, then a success event or an error alert is
 * emitted. Seven private flows are merged into one UI state for the screen.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.AnswerKey
import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.QuestionKey
import com.velvomex.features.onboarding.shared.model.QuestionWithAnswers
import com.velvomex.features.onboarding.shared.utils.toDigitsBigInteger
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.CalculatorUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingNetWorthCalculatorEventFactory
import com.velvomex.repo.shared.error.ResponseError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * flowModel supplies the range answers that a computed net worth is matched against; if they are
 * null, every submission takes the fallback path.
 */
class CalculatorViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val flowModel: QuestionsSavedState,
    private val eventFactory: OnboardingNetWorthCalculatorEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val onboardingService: OnboardingService,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val alertModelFactory: AlertModelFactory
) : ViewModel() {

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val fallbackEvents = createEmptyStateFlow<Unit>()
    private val isLoading = MutableStateFlow(false)
    private val canContinue = MutableStateFlow(false)
    private val netWorthState = MutableStateFlow<BigInteger?>(null)
    private val successEvents = createEmptyStateFlow<Unit>()

    /**
     * Null until computed and reset by any edit, so it also tells recalculateNetWorth whether to
     * compute or to submit.
     */
    private var netWorth: BigInteger? = null
    /**
     * Raw input text, parsed only at calculation time; blank means the field has not been filled.
     */
    private var cash = ""
    private var assets = ""
    private var debts = ""

    private val uiState = CalculatorUiState(
        toolbarModel = toolbarBinder
    )

    // The combined values are ignored; the state is rebuilt from the current value of each flow.
    val state = combine(
        progressState,
        alertEvents,
        fallbackEvents,
        isLoading,
        canContinue,
        netWorthState,
        successEvents
    ) {
        // toolbarModel is carried over unchanged from the initial uiState.
        uiState.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            navigateBack = fallbackEvents.value,
            inProgress = isLoading.value,
            enablePrimaryButton = canContinue.value,
            netWorth = netWorthState.value,
            onCalculatorComplete = successEvents.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState
    )

    init {
        // Logs the tooltip-appear event once per ViewModel instance, at creation.
        trackScreenViewed()
    }

    fun submitNetWorthRange(answerKey: String) {
        sendAnswers(listOf(
            QuestionWithAnswers(
                questionKey = QuestionKey("total_net_worth_range"),
                answerKeys = listOf(AnswerKey(answerKey))
            ))
        )
    }

    /**
     * Branches are checked in order, so a shared boundary goes to the lower range: 25000 gives
     * "5K_TO_25K", 25001 gives "25K_TO_50K". A negative value, where debts exceed cash plus
     * assets, gives "UNDER_5K", and anything above 100000 gives "OVER_100K". Returns null if no
     * saved answer has that key.
     */
    fun findAnswerForNetWorth(netWorth: BigInteger): AnswerModel? {
        val netWorthKey = when {
            netWorth < AMOUNT_5K -> "UNDER_5K"
            netWorth <= AMOUNT_25K && netWorth >= AMOUNT_5K -> "5K_TO_25K"
            netWorth <= AMOUNT_50K && netWorth >= AMOUNT_25K -> "25K_TO_50K"
            netWorth <= AMOUNT_100K && netWorth >= AMOUNT_50K -> "50K_TO_100K"
            else -> "OVER_100K"
        }

        return flowModel.netWorthAnswers?.firstOrNull { it.key.value == netWorthKey }
    }

    fun trackAmount(amount: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.calculateButton(amount))
    }

    fun trackDismissed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.tooltipDismiss())
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.tooltipAppear())
    }


    /**
     * This works as a two-step action. The first call computes and publishes the value, and a
     * second call with no edit in between submits it. For example, cash 1000, assets 6000 and
     * debts 2000 give 5000, which is submitted as "5K_TO_25K".
     */
    fun recalculateNetWorth() {
        // A value already calculated and not invalidated since is submitted directly.
        if (netWorth != null) {
            processNetWorth(netWorth!!)
            return
        }

        // If every field is blank, nothing is computed. A single non-blank field is enough to go
        // on, even though the button needs all three.
        if (cash.isBlank() && assets.isBlank() && debts.isBlank()) {
            return
        }

        val total = cash.toDigitsBigInteger().plus(assets.toDigitsBigInteger())
        val newNetWorth = total.minus(debts.toDigitsBigInteger())
        netWorth = newNetWorth
        // Edits set isLoading to true through updateValidation, and a finished calculation clears
        // it.
        isLoading.value = false
        netWorthState.value = netWorth
    }

    fun emitFallback() {
        trackDismissed()
        emitEvent(fallbackEvents)
    }

    fun emitSuccess() {
        trackAmount(netWorth.toString())
        emitEvent(successEvents)
    }

    fun handleSendResponse(response: Either<List<ResponseError>, Unit>) {
        response.fold(
            ifRight = {
                emitSuccess()
            },
            ifLeft = { responseErrors ->
                showErrors(responseErrors)
            }
        )
    }

    /**
     * The whole error list is turned into one alert, emitted as a value event.
     */
    fun showErrors(errors: List<ResponseError>) {
        val alert = alertModelFactory.errorsAlert(errors)
        emitValueEvent(alertEvents, alert)
    }

    fun sendAnswers(questionsWithAnswers: List<QuestionWithAnswers>) {
        viewModelScope.launch {
            // Progress is shown only around the service call, not while the response is handled.
            progressState.value = contentLoadingProgressViewModel
            val result = try {
                onboardingService.sendAnswers(questionsWithAnswers)
            } finally {
                progressState.value = null
            }
            handleSendResponse(result)
        }
    }

    fun setAssets(assets: String) {
        this.assets = assets
        updateValidation()
    }

    fun setCash(cash: String) {
        this.cash = cash
        updateValidation()
    }

    fun setDebts(debts: String) {
        this.debts = debts
        updateValidation()
    }

    /**
     * A net worth with no matching saved answer is treated like a dismissal: it is tracked and a
     * navigate-back event is emitted.
     */
    fun processNetWorth(netWorth: BigInteger) {
        val answer = findAnswerForNetWorth(netWorth)
        if (answer != null) {
            submitNetWorthRange(answer.key.value)
        } else {
            trackDismissed()
            emitEvent(fallbackEvents)
        }
    }

    // Any edit invalidates the last calculated net worth.
    fun updateValidation() {
        netWorth = null
        isLoading.value = true
        // The button needs all three fields, but recalculateNetWorth needs only one.
        canContinue.value = cash.isNotBlank() && assets.isNotBlank() && debts.isNotBlank()
    }

    companion object {
        /**
         * Range bounds used by findAnswerForNetWorth. Each bound is inclusive in the lower of the
         * two ranges it separates.
         */
        private val AMOUNT_5K = BigInteger.valueOf(5000)
        private val AMOUNT_25K = BigInteger.valueOf(25000)
        private val AMOUNT_50K = BigInteger.valueOf(50000)
        private val AMOUNT_100K = BigInteger.valueOf(100000)
    }
}
