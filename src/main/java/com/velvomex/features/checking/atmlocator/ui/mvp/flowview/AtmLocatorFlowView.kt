/*
 * Carries out the flow presenter's screen changes on the fragment navigator. onCreate attaches
 * this view and starts the presenter, and onPause destroys and stops it. Each of the three status
 * methods replaces the fragment container with a tagged fragment. The tags are the presenters' Tag
 * values as strings, which is how showEmptyState finds the value prop entry again.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragment
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorStatusView
import com.velvomex.features.checking.atmlocator.ui.mvp.flow.AtmLocatorFlowPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorValuePropPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.LocationDeniedValuePropPresenter
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragment
import com.velvomex.ui.activity.util.FragmentNavigator

class AtmLocatorFlowView : AtmLocatorStatusView {

    lateinit var atmLocatorFlow: AtmLocatorFlowPresenter

    lateinit var transactionManager: FragmentNavigator

    /**
     * onStop resets the presenter's view holder, so onCreate must attach this view again before
     * the next start.
     */
    override fun onPause() {
        atmLocatorFlow.onDestroy()
        atmLocatorFlow.onStop()
    }

    fun startFlow(origin: String) {
        atmLocatorFlow.start(origin = origin)
    }

    override fun onCreate() {
        atmLocatorFlow.attachView(this)
        atmLocatorFlow.onStart()
    }

    /**
     * Shows the location-denied value prop, tagged with its presenter's Tag string.
     */
    override fun showProgress() {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ValuePropFragment.newInstance(LocationDeniedValuePropPresenter.Tag),
            LocationDeniedValuePropPresenter.Tag.toString(),
            true
        )
    }

    /**
     * Shows the ATM locator value prop in its scrolling fragment, under the
     * AtmLocatorValuePropPresenter tag string.
     */
    override fun hideProgress() {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ValuePropScrollFragment.newInstance(AtmLocatorValuePropPresenter.Tag),
            AtmLocatorValuePropPresenter.Tag.toString(),
            true
        )
    }

    override fun showEmptyState() {
        // Pops back to the entry tagged by hideProgress before adding the ATM list, using the same
        // tag string.
        transactionManager.popBackStackTo(
            AtmLocatorValuePropPresenter.Tag.toString()
        )
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            AtmLocationsFragment.newInstance(),
            AtmLocationsFragment.TAG,
            true
        )
    }
}
