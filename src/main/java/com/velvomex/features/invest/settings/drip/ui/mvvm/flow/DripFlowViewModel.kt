package com.velvomex.features.invest.settings.drip.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel

/**
 * Flow view model of the DRIP flow; passes the destinations of [DripFlowDestinations]
 * on to the flow.
 */
class DripFlowViewModel(
    private val destinations: DripFlowDestinations,
) : FlowViewModel() {

    /**
     * Same value as DripFlowDestinations.dripRouteId. Change both together.
     */
    companion object {
        @JvmField
        val DRIP_ROUTE_ID: Int = AppRouter.MAX_HISTORY_DEPTH
    }

    /**
     * Navigates to [model] through the router.
     */
    fun openDrip(model: WebViewModel) {
        // The model is captured now, but the router is called only when the flow runs the lambda
        // with its activity.
        navigate(destinations.dripDestinationFor(model))
    }

    /**
     * Navigates to the `DripFragment`.
     */
    fun openDripFragment() {
        // A new DripFragment is built each time the lambda runs.
        navigate(destinations.dripDestination())
    }
}
