/*
 * Connects an address-flow presenter to fragment navigation. The lifecycle callbacks attach the
 * view and start the presenter, then tear the presenter down on pause. The presenter's view
 * callbacks swap manual-entry, home-address or map fragments into one shared container. Both
 * lateinit dependencies must be assigned before any callback runs, because every method reads one
 * of them.
 */
package com.velvomex.flows.address.ui.mvp.view

import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.flows.address.ui.fragment.HomeAddressFragment
import com.velvomex.flows.address.ui.fragment.HomeAddressManualFragment
import com.velvomex.flows.address.ui.fragment.HomeAddressMapFragment
import com.velvomex.flows.address.ui.mvp.contract.Configuration
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowView
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

public class HomeAddressViewImpl : AddressFlowView {

    /**
     * This is assigned from outside, and reading it before assignment throws
     * UninitializedPropertyAccessException, so onCreate and startFlow need it set first.
     */
    lateinit var addressFlow: AddressFlowPresenter
    lateinit var fragmentTransactionManager: FragmentNavigator

    override fun onCreate() {
        with(addressFlow) {
            // The view is attached before onStart so that the presenter has a target for any view
            // callbacks it makes while starting.
            attachView(this@HomeAddressViewImpl)
            onStart()
        }
    }

    override fun onPause() {
        // Every pause runs the presenter's onDestroy and then its onStop, so the presenter is torn
        // down each time the view pauses.
        with(addressFlow) {
            onDestroy()
            onStop()
        }
    }

    override fun showFlowStart() {
            fragmentTransactionManager.replaceFragment(
                IdResources.fragmentContainer,
                HomeAddressManualFragment.newInstance(),
                HomeAddressManualFragment.tag,
                true
            )
    }

    /**
     * This acts only when a fragment tagged HomeAddressFragment.tag is found; otherwise nothing
     * happens, whatever the flag.
     */
    fun notifyIfHomeAddressShown(showToast: Boolean) {
            val fragment = fragmentTransactionManager.findFragmentByTag(HomeAddressFragment.tag)
            if( fragment != null ) {
                showToast(HomeAddressFragment.tag, showToast)
            }
    }

    /**
     * This shows no toast itself: when the flag is set it refreshes the container with the
     * transition animation, and in every case it then calls popBackStackWithFlags with the tag and
     * 1.
     */
    private fun showToast(tag: String, showToast: Boolean) {
        if(showToast) {
            fragmentTransactionManager.updateFragmentById(IdResources.fragmentContainer, AttrResources.transitionAnimation)
        }

        fragmentTransactionManager.popBackStackWithFlags(tag, 1)
    }

    /**
     * The enabled flag goes straight through as the fourth replaceFragment argument, which the
     * other calls here fill with true.
     */
    override fun setNavigationEnabled(enabled: Boolean) {
            fragmentTransactionManager.replaceFragment(
                IdResources.fragmentContainer,
                HomeAddressFragment.newInstance(),
                HomeAddressFragment.tag,
                enabled
            )
    }

    /**
     * Registered under the fragment's log tag, so any later lookup of this fragment must use that same value.
     */
    override fun finishFlow() {
        // getLogTag() is forced non-null with !!, so a null tag throws NullPointerException before
        // any fragment is replaced.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            HomeAddressMapFragment.newInstance(),
            HomeAddressMapFragment.getLogTag()!!,
            true
        )
    }

    /**
     * This only forwards to the presenter, passing the showToast flag unchanged.
     */
    fun startFlow(configuration: Configuration, showToast: Boolean) {
        addressFlow.applyConfiguration(configuration, showToast)
    }
}
