/*
 * Presenter for the card-order part of onboarding. It keeps an attached view and subscribes to
 * three result sources in onStart: money movement next steps through a coroutine, and
 * change-address and card-ready results through Rx subscriptions. It turns each result into view
 * calls or a completion reported to OnboardingResultListener. That completion is an Either:
 * Left(Unit) means done with no next step, and Right carries a CardOrderResult. attachView must
 * run before any handler reads view. The Rx subscriptions are disposed in onDestroy.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.flow

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.features.checking.address.ui.mvp.model.AddressConfiguration
import com.velvomex.features.checking.address.ui.mvp.publisher.ResultPublisher
import com.velvomex.features.checking.onboarding.analytics.OnboardingDatadogEventFactory
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingFlowContract
import com.velvomex.features.checking.onboarding.ui.mvp.contract.CardOrderResult
import com.velvomex.features.checking.onboarding.ui.mvp.contract.CardReadyNextStep
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingBaseContract
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingResultListener
import com.velvomex.features.checking.onboarding.ui.mvp.publisher.StepPublisher
import com.velvomex.features.checking.onboarding.ui.mvvm.model.ViewDataState
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract
import com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardOrderFlow @Inject constructor(
    private val flowCompleteListener: OnboardingResultListener,
    private val datadogEventFactory: OnboardingDatadogEventFactory,
    private val datadogEventLogger: DatadogLogger,
    private val changeAddressFlowCompletePublisher: ResultPublisher,
    private val cardReadyCompletePublisher: StepPublisher,
    private val moneyMovementFlowCompleteListener: NextStepRelay,
) : OnboardingBaseContract() {

    private val subscriptions = DelegateHolder()
    private val viewDelegate = LateInitProperty<OnboardingFlowContract>(subscriptions)
    /**
     * Backed by a LateInitProperty created with the subscriptions holder, which onStop resets.
     */
    internal var view: OnboardingFlowContract by viewDelegate

    /**
     * Collector of money movement next steps, launched in onStart on the inherited scope.
     */
    private var sessionJob: Job? = null
    private var changeAddressSubscription: Disposable? = null
    private var cardReadySubscription: Disposable? = null

    override fun attachView(view: OnboardingFlowContract) {
        this.view = view
    }

    /**
     * Logs a specific [nextStep] to datadog
     *
     * @param nextStep The next step that was encountered
     */
    internal fun trackNextStep(nextStep: MoneyMovementFlowContract.NextStep) {
        // Every non-NONE money movement step is logged as an error event that the factory builds
        // from that step.
        datadogEventLogger.logError(
            event = datadogEventFactory.checkingOnboardingError(nextStep = nextStep),
            source = ErrorSource.SOURCE,
        )
    }

    /**
     * Shows a variant of the money movement flow that shows a back button and has an expanded
     * first allocation.
     */
    override fun showBackNavigation() = view.showMoneyMovement(
        MoneyMovementConfiguration(
            action = MoneyMovementAction.AddCash(isBankActivation = true),
            navigationIconStyle = ToolbarNavigationIconStyle.BACK,
            clearBackStackOnSuccess = true,
        )
    )

    /**
     * Completes the flow without a next step.
     */
    override fun completeSuccessfully() = flowCompleteListener.onResult(Unit.left())

    /**
     * The Right side carries the card order outcome, as opposed to the Left(Unit) that
     * completeSuccessfully sends.
     */
    override fun completeWithResult(nextStep: CardOrderResult) =
        flowCompleteListener.onResult(nextStep.right())

    internal fun onCardReadyComplete(nextStep: CardReadyNextStep) {
        // Maps each CardReadyNextStep to its CardOrderResult twin, so the internal result types
        // are built only inside this module. For example, DigitalWalletSetup(null) becomes
        // CardOrderResult.DigitalWalletSetup(null), and the null id passes through unchanged.
        val result = when (nextStep) {
            CardReadyNextStep.Skipped -> CardOrderResult.Skipped
            is CardReadyNextStep.DigitalWalletSetup -> CardOrderResult.DigitalWalletSetup(
                nextStep.paymentInstrumentId
            )
        }
        completeWithResult(result)
    }

    /**
     * Handles an error occurring after a call is made to change the user's address
     */
    internal fun onChangeAddressError() = completeSuccessfully()

    /**
     * Handles a success occurring after a call is made to change the user's address
     */
    internal fun onChangeAddressSuccess() = with(view) {
        showError()
        setCardOrderEnabled(true)
    }

    /**
     * Handles the result of the change address flow
     */
    internal fun onChangeAddressFlowComplete(result: Either<*, *>) =
        when (result) {
            is Either.Right -> onChangeAddressSuccess()
            is Either.Left -> onChangeAddressError()
        }

    /**
     * Shows the change address flow
     */
    override fun showAddressEntry() = view.showAddress(
        AddressConfiguration(
            /* isOnboarding = */ true,
            /* shouldEnableBackNavigation = */ false,
            /* shouldEnableSubmissionOnlyIfChanged = */ true,
        )
    )

    override fun onStart() {
        // Collects every next step the relay emits while scope stays active and passes each one to
        // onMoneyMovementFlowComplete.
        sessionJob = scope.launch {
            moneyMovementFlowCompleteListener.nextSteps.collect(::onMoneyMovementFlowComplete)
        }
        // Change-address results arrive as an Either: Right leads to onChangeAddressSuccess, and
        // Left ends onboarding through completeSuccessfully.
        changeAddressSubscription = changeAddressFlowCompletePublisher.subscribe(completeListener = ::onChangeAddressFlowComplete)
        // Card-ready results are mapped and then forwarded through completeWithResult.
        cardReadySubscription = cardReadyCompletePublisher.subscribe(completeListener = ::onCardReadyComplete)
    }

    /**
     * Handles the result of the money movement flow
     *
     * @param nextStep The next step to take
     */
    internal fun onMoneyMovementFlowComplete(nextStep: MoneyMovementFlowContract.NextStep) {
        // NONE is not logged; any other step is sent to Datadog before the progress calls run.
        if (nextStep != MoneyMovementFlowContract.NextStep.NONE) {
            trackNextStep(nextStep = nextStep)
        }
        view.hideProgress()
        view.showProgress()
    }

    /**
     * Handles the result of the stock round-ups step in the flow
     *
     * @param result whether the stock round-ups was accepted or not.
     */
    internal fun onSetStockRoundUpsComplete(result: ViewDataState) = when (result) {
        // Success and FailedToFetchViewData only toggle card ordering on or off, while a Failed
        // state ends the flow with Left(Unit).
        ViewDataState.Success -> view.setCardOrderEnabled(true)
        ViewDataState.FailedToFetchViewData -> view.setCardOrderEnabled(false)
        is ViewDataState.Failed -> completeSuccessfully()
    }

    override fun refresh() {
        view.showContent()
    }

    override fun setLoadingState(isLoading: Boolean) = view.setLoading(isLoading)

    /**
     * Resets the holder that the view delegate was created with.
     */
    override fun onStop() {
        subscriptions.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes both Rx subscriptions and nulls the fields, so a later onStart stores fresh
        // ones.
        changeAddressSubscription?.dispose()
        changeAddressSubscription = null
        cardReadySubscription?.dispose()
        cardReadySubscription = null
    }
}
