/*
 * Acts as the presenter view for GooglePayProvisioningFlow. onCreate attaches it to the flow.
 * startProvisioning goes through the flow back to showAccount, which adds the provisioning
 * fragment to the card container. onPause shuts the flow down and clears its view, so onCreate
 * must run again before provisioning starts.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.flowview

import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.features.checking.pushprovision.ProvisioningIds
import com.velvomex.features.checking.pushprovision.ui.fragment.GooglePayProvisioningFragment
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningPresenterView
import com.velvomex.features.checking.pushprovision.ui.mvp.flow.GooglePayProvisioningFlow
import com.velvomex.ui.activity.util.FragmentNavigator

class GooglePayProvisioningFlowViewImpl(
    private val flow: GooglePayProvisioningFlow,
    private val transactionManager: FragmentNavigator,
) : ProvisioningPresenterView {

    override fun onCreate() {
        flow.attach(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()

    }

    fun startProvisioning(paymentInstrumentId: PaymentInstrumentId2) {
        flow.showProvisioning(paymentInstrumentId)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Forwarded unchanged; the flow drops any result Intent data before publishing.
        flow.publishActivityResult(requestCode, resultCode)
    }

    override fun showAccount(paymentInstrumentId: PaymentInstrumentId2) {
        transactionManager.addFragment(
            ProvisioningIds.cardViewId,
            GooglePayProvisioningFragment.newInstance(paymentInstrumentId),
            GooglePayProvisioningFragment.tag,
            animated = false
        )
    }
}
