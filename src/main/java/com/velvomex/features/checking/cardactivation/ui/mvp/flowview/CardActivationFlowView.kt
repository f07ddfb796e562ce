/*
 * Turns the card activation presenter's screen callbacks into fragment transactions in one shared
 * container, and into alerts shown in the host activity. Every lateinit field must be assigned
 * before any method runs. onCreate attaches this view and pinCreateFlowView to their presenters
 * and starts them. After that, configure passes settings to the activation presenter and
 * showPinScreens hands PIN entry to the PIN creation presenter. onPause tears both presenters
 * down.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.cardactivation.ui.fragment.ActivateCardFragment
import com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationFailedFragment
import com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationSuccessFragment
import com.velvomex.features.checking.cardactivation.ui.fragment.PaymentInstrumentsGatewayFragment
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationConfiguration
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationScreen
import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow
import com.velvomex.features.checking.integration.model.ActivationPolicy
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter
import com.velvomex.pin.ui.mvp.contract.PinCreateFlowContract
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.ui.activity.util.FragmentNavigator as FragmentTransactionManager
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertDisplayer

class CardActivationFlowView : CardActivationScreen {

    /**
     * Performs every fragment transaction in this class; all screens go into
     * IdResources.fragmentContainer.
     */
    lateinit var transactionManager: FragmentTransactionManager

    /**
     * Activation presenter; onCreate attaches this object to it as its view.
     */
    lateinit var cardActivationFlow: CardActivationFlow

    /**
     * PIN presenter; it is bound to pinCreateFlowView in onCreate and started by showPinScreens.
     */
    lateinit var pinCreateFlow: PinCreateFlowPresenter

    lateinit var pinCreateFlowView: PinCreateFlowContract.View

    lateinit var alertUtils: AlertDisplayer

    /**
     * Host activity that alertUtils shows alerts in.
     */
    lateinit var activity: FragmentActivity

    /**
     * Forwards the configuration and flag without keeping them here, so cardActivationFlow must
     * already be assigned.
     */
    fun configure(configuration: CardActivationConfiguration, showMessage: Boolean) {
        cardActivationFlow.setConfiguration(configuration, showMessage)
    }

    override fun showActivationDetails(paymentInstrumentId: PaymentInstrumentId, policy: ActivationPolicy?, replaceTopFragment: Boolean) {
        // The gateway screen is removed from the back stack before the activation screen is shown.
        transactionManager.popBackStackInclusive(PaymentInstrumentsGatewayFragment.tag)
        // The new fragment carries the instrument id and the possibly null policy, and it is
        // registered under its tag so that later pops can find it.
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            ActivateCardFragment.newInstance(paymentInstrumentId, policy),
            ActivateCardFragment.tag,
            replaceTopFragment
        )
    }

    override fun showPinScreens(pinCreatePresenterKey: PinCreateContract.PresenterKey, pinConfirmPresenterKey: PinConfirmContract.PresenterKey) {
        // This view shows no PIN fragments itself; both keys go straight to the PIN presenter.
        pinCreateFlow.start(pinCreatePresenterKey, pinConfirmPresenterKey)
    }

    override fun onCreate() {
        // Each presenter gets its view before onStart is called on it, and the PIN presenter is
        // set up before the activation presenter.
        pinCreateFlow.attachView(pinCreateFlowView)
        pinCreateFlow.onStart()

        cardActivationFlow.attachView(this)
        cardActivationFlow.onStart()
    }

    override fun showProgress() {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            CardActivationFailedFragment.newInstance(),
            CardActivationFailedFragment.tag,
            false
        )
    }

    override fun hideProgress() {
        transactionManager.addFragment(
            IdResources.fragmentContainer,
            PaymentInstrumentsGatewayFragment.newInstance(),
            PaymentInstrumentsGatewayFragment.tag,
            false
        )
    }

    /**
     * The origin string is passed unchanged into the success fragment.
     */
    override fun showMessage(origin: String) {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            CardActivationSuccessFragment.newInstance(origin),
            CardActivationSuccessFragment.tag,
            false
        )
    }

    override fun showAlert(model: AlertModel) {
        // Alerts go through AlertDisplayer in the host activity rather than through a fragment
        // transaction.
        alertUtils.showAlertInHost(activity, model)
    }

    override fun onPause() {
        cardActivationFlow.onDestroy()
        cardActivationFlow.onStop()
        pinCreateFlow.onDestroy()
        pinCreateFlow.onStop()
    }
}
