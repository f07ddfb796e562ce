package com.velvomex.features.checking.atmlocator.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragment
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorFlowContract
import com.velvomex.features.checking.atmlocator.ui.mvp.flow.AtmLocatorFlowPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorValuePropPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.LocationDeniedValuePropPresenter
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragment
import com.velvomex.ui.activity.util.FragmentNavigator

class AtmLocatorFlowView : AtmLocatorFlowContract.View {

    lateinit var atmLocatorFlow: AtmLocatorFlowPresenter

    lateinit var transactionManager: FragmentNavigator

    /**
     * Pausing tears the flow down: onDestroy first, then onStop resets the presenter's view
     * holder.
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
     * Shows the location-denied value prop, tagged with its presenter's Tag.DEFAULT string.
     */
    override fun showProgress() {
        transactionManager.replaceFragment(
            IdResources.fragmentContainerId,
            ValuePropFragment.newInstance(LocationDeniedValuePropPresenter.Tag.DEFAULT),
            LocationDeniedValuePropPresenter.Tag.DEFAULT.toString(),
            true
        )
    }

    /**
     * Shows the ATM locator value prop; its tag is the one showEmptyState pops back to.
     */
    override fun hideProgress() {
        transactionManager.replaceFragment(
            IdResources.fragmentContainerId,
            ValuePropScrollFragment.newInstance(AtmLocatorValuePropPresenter.Tag.DEFAULT),
            AtmLocatorValuePropPresenter.Tag.DEFAULT.toString(),
            true
        )
    }

    override fun showEmptyState() {
        // Returns the back stack to the ATM value-prop entry first, then adds the locations list
        // on top.
        transactionManager.popBackStackTo(
            AtmLocatorValuePropPresenter.Tag.DEFAULT.toString()
        )
        transactionManager.replaceFragment(
            IdResources.fragmentContainerId,
            AtmLocationsFragment.newInstance(),
            AtmLocationsFragment.getTag(),
            true
        )
    }
}
