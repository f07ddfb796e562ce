/*
 * Drives card activation from a list of payment instruments: it picks the first instrument passing
 * isNotActivatedNotVirtual, sends it through PIN creation when isPinSet is false, and otherwise
 * shows the activation details. Every outcome, including the button choices on the details screen,
 * leaves as a CardActivationFlowStatus that emitStatus wraps in a TaggedFlowResult keyed by
 * flowModel.cardActivationConfig and pushes through CompletePublisher. onStart subscribes to the
 * PIN creation result publisher and onDestroy disposes that subscription. The view is set by
 * attachView, and detachView resets the DelegateHolder that backs it.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.flow

import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.cardactivation.ui.factory.CardActivationAlertFactory
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationConfiguration
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationEventHandler
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationFlowContract.CardActivationFlowStatus
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationListener
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationScreen
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CompletePublisher
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.TaggedFlowResult
import com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationDetails
import com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationModel
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenter
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinCreatePresenter
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowResult
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.ui.mvp.publisher.ResultPublisher
import com.velvomex.router.mapper.CheckingAccountMapper
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CardActivationFlow : BasePresenter, CardActivationEventHandler,
    CardActivationListener {
    private val delegateHolder = DelegateHolder()
    /**
     * attachView assigns this; detachView resets the backing delegateHolder.
     */
    var view: CardActivationScreen by LateInitProperty(delegateHolder)

    @Inject
    lateinit var pinFlowModel: CardActivationDetails

    @Inject
    lateinit var flowModel: CardActivationModel

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var completePublisher: CompletePublisher

    @Inject
    lateinit var alertFactory: CardActivationAlertFactory

    @Inject
    lateinit var paymentInstrumentIdMapper: CheckingAccountMapper

    /**
     * Source of PIN creation results; subscribed in onStart and routed to onCreatePinFlowComplete.
     */
    @Inject
    lateinit var pinCreateFlowCompletePublisher: ResultPublisher

    /**
     * Live between onStart and onDestroy.
     */
    private var subscription: Disposable? = null
    /**
     * Set by setConfiguration and passed on to showActivationDetails.
     */
    private var includePolicy: Boolean = false

    override fun onStart() {
        subscription = pinCreateFlowCompletePublisher
            .subscribe { onCreatePinFlowComplete(it) }
    }

    override fun onDestroy() {
        subscription?.dispose()
        // Nulled so a later onDestroy only hits the safe-call and does nothing.
        subscription = null
    }

    override fun detachView() {
        delegateHolder.reset()
    }

    fun attachView(view: CardActivationScreen) {
        this.view = view
    }

    /**
     * On SUCCESS the data must be non-null (the !! throws otherwise), and the cast to
     * List<PaymentInstrument> is unchecked on the element type.
     */
    override fun handleEvent(result: FlowResult<*>) {
        when (result.status) {
            SuccessOrFailure.SUCCESS -> selectInstrument(result.data!! as List<PaymentInstrument>)
            SuccessOrFailure.FAILURE -> emitStatus(CardActivationFlowStatus.FAILURE)
        }
    }

    fun selectInstrument(instruments: List<PaymentInstrument>) {
        // An empty list, or one where no instrument passes the check, leads to
        // onInstrumentNotFound.
        val instrument = instruments
            .firstOrNull { it.isNotActivatedNotVirtual() }

        instrument?.let { onInstrumentFound(it) } ?: onInstrumentNotFound()
    }

    fun onInstrumentFound(instrument: PaymentInstrument) {
        // Stored before branching so that showActivateCard can read it, either now or once PIN
        // creation reports success.
        flowModel.paymentInstrument = instrument
        if (!instrument.isPinSet) {
            // Only the no-PIN path fills pinFlowModel; the PIN screens' result is then handled by
            // onCreatePinFlowComplete.
            pinFlowModel.paymentInstrument = instrument
            view.showPinScreens(PinCreatePresenter.Tag, PinConfirmPresenter.Tag)
        } else {
            showActivateCard()
        }
    }

    fun onInstrumentNotFound() {
        // When no card needs activating, the alert's single action ends the flow with SUCCESS, not
        // FAILURE.
        val alert = alertFactory.buildSingleActionAlert { onInstrumentNotFoundOkClick() }

        view.showAlert(alert)
    }

    internal fun onInstrumentNotFoundOkClick() {
        emitStatus(CardActivationFlowStatus.SUCCESS)
    }

    internal fun onCreatePinFlowComplete(result: FlowResult<*>) {
        when (result.status) {
            // On success this continues with the instrument stored earlier by onInstrumentFound.
            SuccessOrFailure.SUCCESS -> showActivateCard()
            SuccessOrFailure.FAILURE -> emitStatus(CardActivationFlowStatus.FAILURE)
        }
    }

    /**
     * Always emits SUCCESS_NAV_DIRECT_DEPOSIT, with no account check.
     */
    override fun onConfirmClicked() {
        emitStatus(CardActivationFlowStatus.SUCCESS_NAV_DIRECT_DEPOSIT)
    }

    override fun onCreateClicked() {
        // Throws if there is no first account; plain SUCCESS is emitted when that account has
        // MONEY_TRANSFER disabled.
        val checkingAccount = accountManager.getFirstAccount()!!
        emitStatus(
            if (checkingAccount.disabledFeatures
                    .contains(CheckingAccountFeature.MONEY_TRANSFER)
            ) {
                CardActivationFlowStatus.SUCCESS
            } else {
                CardActivationFlowStatus.SUCCESS_NAV_MONEY_TRANSFER
            }
        )
    }

    override fun onCancelClicked() {
        // Same MONEY_TRANSFER check as onCreateClicked, but the enabled case leads to
        // SUCCESS_NAV_RECURRING_TRANSFER instead.
        val checkingAccount = accountManager.getFirstAccount()!!
        emitStatus(
            if (checkingAccount.disabledFeatures
                    .contains(CheckingAccountFeature.MONEY_TRANSFER)
            ) {
                CardActivationFlowStatus.SUCCESS
            } else {
                CardActivationFlowStatus.SUCCESS_NAV_RECURRING_TRANSFER
            }
        )
    }

    fun emitStatus(status: CardActivationFlowStatus) {
        // Only CompletePublisher subscribers registered with this same marker receive the status.
        completePublisher.emit(TaggedFlowResult(flowModel.cardActivationConfig, FlowSimpleResult(status)))
    }

    fun showActivateCard() {
        // With no stored instrument, a retry alert is shown instead; its retry action only hides
        // progress and its cancel action emits FAILURE.
        flowModel.paymentInstrument
            ?.let {
                // The instrument id is mapped to its domain form before display and is passed
                // along with its activation policy and the includePolicy flag.
                view.showActivationDetails(paymentInstrumentIdMapper.toDomain(it.id),
                    it.activationPolicy,
                    includePolicy,
                )
            } ?: showRetryAlert(view::hideProgress)

    }

    /**
     * includePolicy is kept for later showActivateCard calls, and progress is hidden once
     * flowModel has the configuration.
     */
    fun setConfiguration(configuration: CardActivationConfiguration, includePolicy: Boolean) {
        this.includePolicy = includePolicy
        flowModel.applyConfiguration(configuration)
        view.hideProgress()
    }

    fun showPinCreateScreen() {
        // Shows flowModel.pin through the view's message display.
        view.showMessage(flowModel.pin)
    }

    fun navigateCallSupport() {
        // Emits FAILURE_CALL_SUPPORT for the owner of the flow to act on.
        emitStatus(CardActivationFlowStatus.FAILURE_CALL_SUPPORT)
    }

    fun retryFlow() {
        // Only shows progress; it does not itself restart instrument selection.
        view.showProgress()
    }

    /**
     * onCancel defaults to ending the flow with FAILURE; both callbacks go to
     * alertFactory.buildRetryAlert.
     */
    fun showRetryAlert(
        onRetry: () -> Unit,
        onCancel: () -> Unit = { emitStatus(CardActivationFlowStatus.FAILURE) }
    ) {
        val alert = alertFactory.buildRetryAlert(onRetry, onCancel)
        view.showAlert(alert)
    }

}
