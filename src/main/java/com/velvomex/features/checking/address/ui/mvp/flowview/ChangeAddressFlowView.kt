package com.velvomex.features.checking.address.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.address.ui.fragment.ChangeAddressErrorFragment
import com.velvomex.features.checking.address.ui.fragment.ConfirmAddressFragment
import com.velvomex.features.checking.address.ui.fragment.ViewCurrentAddressFragment
import com.velvomex.features.checking.address.ui.mvp.contract.AddressEditView
import com.velvomex.features.checking.address.ui.mvp.flow.ChangeAddressFlow
import com.velvomex.features.checking.address.ui.mvp.model.AddressConfiguration
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.Configuration
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.navigation.flowNavigator

/**
 * A [ChangeAddressFlowContract.View] controlling internal ambient (i.e. representing a flow always passed-through rather than a defined screen) flow to
 * update a user's address.
 *
 * @param activity - [FragmentActivity] the activity context in which this view is being used.
 * @param flow - [ChangeAddressFlow] the presenter of this flow view, managing the flow to change user address.
 * @param addressFlowView - [HomeAddressViewImpl] the view that will be used to handle the address flow.
 * @param transactionManager - [FragmentNavigator] used to navigate between fragments.
 *
 */
class ChangeAddressFlowView(
    private val activity: FragmentActivity,
    private val flow: ChangeAddressFlow,
    private val addressFlowView: HomeAddressViewImpl,
    private val transactionManager: FragmentNavigator
) : AddressEditView {

    override fun onPause() {
        // The address view pauses first, then the subscription is disposed, then the view binding
        // is reset. The flow stops receiving results once this view is paused.
        addressFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    override fun showAddressForm(config: Configuration, addToBackStack: Boolean) {
        addressFlowView.startFlow(configuration = config, showToast = addToBackStack)
    }

    override fun showAddress(address: AddressModel, addToBackStack: Boolean) {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            ConfirmAddressFragment.newInstance(address),
            ConfirmAddressFragment.tag,
            addToBackStack
        )
    }

    override fun showLoading() {
        addressFlowView.notifyIfHomeAddressShown(true)
    }

    fun startAddressFlow(configuration: AddressConfiguration) {
        // Registered before handleConfiguration, which may open the address form right away.
        // setSaveEnabled removes it again.
        activity.flowNavigator().saveFlow(this)
        flow.handleConfiguration(configuration)
    }

    override fun hideLoading() {
        // Loading is hidden by popping the back stack.
        transactionManager.popBackStack(true)
    }

    override fun onCreate() {
        addressFlowView.onCreate()
        // The view is attached before onStart subscribes, so a result arriving later finds a view
        // to update.
        flow.attachView(this)
        flow.onStart()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        // Once the current-address screen is shown, this view no longer listens to navigator
        // events.
        activity.flowNavigator().popTo(this)

        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            ViewCurrentAddressFragment.newInstance(),
            ViewCurrentAddressFragment.tag,
            animated = enabled
        )
    }

    override fun setEditable(addToBackStack: Boolean) {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            ChangeAddressErrorFragment.newInstance(),
            ChangeAddressErrorFragment.tag,
            animated = addToBackStack
        )
    }
}
