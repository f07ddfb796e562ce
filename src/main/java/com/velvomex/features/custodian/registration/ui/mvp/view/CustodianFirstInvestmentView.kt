/*
 * Serves as the view for the first-investment step and drives the bank-link sub-flow inside it.
 * Lifecycle calls are forwarded to the bank-link flow view. The chosen amount moves the user to a
 * confirmation screen. Bank-link results either hand the configuration to the bank-link presenter
 * or unwind its screens and return to amount entry, while progress and alerts go through injected
 * helpers.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.custodian.registration.ui.fragment.CustodianAmountFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianConfirmFirstInvestmentFragment
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.BankLinkStepView
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

class CustodianFirstInvestmentView : BankLinkStepView {

    @Inject
    lateinit var fragmentTransactionManager: FragmentNavigator

    @Inject
    lateinit var loaderView: InlineProgressController

    @Inject
    lateinit var alertUtils: AlertDisplayer

    @Inject
    lateinit var bankLinkFlowView: BankLinkFlowView

    @Inject
    lateinit var bankLinkFlow: BankLinkFlowPresenter

    @Inject
    lateinit var activity: FragmentActivity

    /**
     * Only forwards to the bank-link view; CustodianRegistrationView calls this before attaching
     * the first-investment presenter.
     */
    override fun onCreate() {
        bankLinkFlowView.onCreate()
    }

    override fun onPause() {
        bankLinkFlowView.onPause()
    }

    override fun showAlert(alertModel: AlertModel) {
        alertUtils.showAlertInHost(activity, alertModel)
    }

    override fun showProgress(progressIndicator: ProgressViewModel) {
        loaderView.showModel(progressIndicator)
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    /**
     * The amount is handed unchanged to the confirmation fragment, which is placed on top of the
     * container.
     */
    override fun setAmount(investmentAmount: Float) {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianConfirmFirstInvestmentFragment.newInstance(investmentAmount),
                CustodianConfirmFirstInvestmentFragment.TAG,
                false
            )
        }
    }

    /**
     * Pops the bank verification screens, the same call onBankCancelled makes, but navigates
     * nowhere afterwards.
     */
    override fun showBankLink() {
        bankLinkFlowView.popBankVerificationFragments(true)
    }

    /**
     * The configuration is set before proceedByPurpose runs; keep this order so the presenter
     * continues with the newly linked configuration.
     */
    override fun onBankLinked(configuration: BankLinkConfiguration) {
        bankLinkFlow.setConfiguration(configuration)
        bankLinkFlow.proceedByPurpose()
    }

    /**
     * Verification screens are popped first, then a fresh amount fragment is placed on top,
     * passing true where the other navigations in this class pass false.
     */
    override fun onBankCancelled() {
        bankLinkFlowView.popBankVerificationFragments(true)
        // return user back to CustodianAmountFragment
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(IdResources.fragmentContainer, CustodianAmountFragment.newInstance(), CustodianAmountFragment.TAG, true)
        }
    }
}
