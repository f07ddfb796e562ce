/*
 * Turns the callbacks of an address-flow presenter into screen changes. Progress and alerts go to
 * injected helpers, and the two navigation callbacks swap which registration fragment sits on top
 * of the shared fragment container. All collaborators are field-injected lateinit properties, so
 * injection has to happen before any callback runs.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.custodian.registration.ui.fragment.CustodianDateOfBirthFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianNameFragment
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.AddressFlowView
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

class CustodianBasicRegistrationView : AddressFlowView {
    @Inject
    lateinit var fragmentTransactionManager: FragmentNavigator

    @Inject
    lateinit var alertUtils: AlertDisplayer

    /**
     * Host passed to every alert; only showAlert reads it.
     */
    @Inject
    lateinit var activity: FragmentActivity

    @Inject
    lateinit var loaderView: InlineProgressController

    override fun showProgress(progressIndicator: ProgressViewModel) {
        loaderView.showModel(progressIndicator)
    }

    /**
     * Hides the inline progress, exactly as hideDialog does.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showAlert(alertModel: AlertModel) {
        alertUtils.showAlertInHost(activity, alertModel)
    }

    /**
     * Opens the date-of-birth screen on top of the container, passing the given name through to it
     * unchanged.
     */
    override fun showAddressError(name: String) {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianDateOfBirthFragment.newInstance(name),
                CustodianDateOfBirthFragment.TAG,
                false
            )
        }
    }

    /**
     * Goes back by placing a fresh name screen on top rather than by popping the back stack.
     */
    override fun onBack() {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(IdResources.fragmentContainer, CustodianNameFragment.newInstance(), CustodianNameFragment.TAG, false)
        }
    }
}
