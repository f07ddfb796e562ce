/*
 * Implements AddressEditView for CurrentAddressFlow by swapping address fragments in one
 * container, routing out by origin and showing snackbars. Each interface method maps to one
 * action. showLoading opens the map screen, hideLoading the manual entry screen, clearInput the
 * entry screen and showError the router. onCreate attaches this view to the flow and starts it.
 * onPause calls the flow's onDestroy and then its onStop.
 */
package com.velvomex.features.profile.address.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragment
import com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment
import com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment
import com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment
import com.velvomex.features.profile.address.ui.mvp.contract.AddressEditView
import com.velvomex.features.profile.address.ui.mvp.flow.CurrentAddressFlow
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator

class CurrentAddressFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val currentAddressFlow: CurrentAddressFlow,
    private val snackbarView: SnackbarView,
    private val checkingRouter: RouteLauncher,
    private val activity: FragmentActivity
) : AddressEditView {
    /**
     * Replaces the container with a new manual entry fragment under its own tag. clearInput and
     * showLoading make the same call with other screens.
     */
    override fun hideLoading() {
        val addEntryScreen = NewAddressManualEntryFragment.newInstance()
        val tag = NewAddressManualEntryFragment.tagName()
        fragmentTransactionManager.replaceFragment(IdResources.fragmentContainer, addEntryScreen, tag, true)
    }

    /**
     * Leaves the flow through the router, passing the activity and the origin text the flow
     * supplies.
     */
    override fun showError(origin: String) {
        checkingRouter.openFromOrigin(activity, origin)
    }

    override fun clearInput() {
        val addEntryScreen = NewAddressEntryFragment.newInstance()
        val tag = NewAddressEntryFragment.tagName()
        fragmentTransactionManager.replaceFragment(IdResources.fragmentContainer, addEntryScreen, tag, true)
    }

    override fun setAddressText(tag: String) {
        // Pops the back stack down to and including the fragment with this tag. The flow passes
        // NewAddressEntryFragment's tag.
        fragmentTransactionManager.popBackStackInclusive(tag)
    }

    /**
     * In CurrentAddressFlow, onDestroy does nothing and onStop resets the holder the flow's view
     * delegate is tied to. onCreate attaches this view again.
     */
    override fun onPause() {
        currentAddressFlow.onDestroy()
        currentAddressFlow.onStop()
    }

    override fun showSnackbar(snackbarModel: SnackbarViewModel) {
        snackbarView.showSnackbar(activity, snackbarModel)
    }

    /**
     * Not part of AddressEditView and called directly. showBackButton goes in as the fourth
     * replaceFragment argument, where every other screen here passes true.
     */
    fun showCurrentAddress(showBackButton: Boolean) {
        val currentAddressScreen = CurrentAddressFragment.newInstance()
        val tag = CurrentAddressFragment.tagName()
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            currentAddressScreen,
            tag,
            showBackButton
        )
    }

    /**
     * Creates a new map fragment on each call, tagged with the name from its companion getTag.
     */
    override fun showLoading() {
        val newAddressMapFragment = NewAddressMapFragment.newInstance()
        val tag = NewAddressMapFragment.getTag()
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            newAddressMapFragment,
            tag,
            true
        )
    }

    /**
     * Attaches before calling onStart so the flow already has its view. onStart is empty in
     * CurrentAddressFlow.
     */
    override fun onCreate() {
        currentAddressFlow.attachView(this@CurrentAddressFlowView)
        currentAddressFlow.onStart()
    }
}
