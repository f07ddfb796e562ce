/*
 * Starts the solutions flow from a given activity. It gets the flow coordinator from that
 * activity's Hilt entry point, binds it to the activity's lifecycle, and then navigates to the
 * solutions screen with the optional route.
 */
package com.velvomex.features.solutions.router

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.solutions.injection.entrypoint.SolutionsEntryPoint
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.solutions.SolutionRoute
import com.velvomex.toolbar.NavigationType
import dagger.hilt.android.EntryPointAccessors

class SolutionsRouter2() : SolutionsRouter() {

    override fun startFlow(
        activity: FragmentActivity,
        route: SolutionRoute?
    ) {
        val flowView = EntryPointAccessors.fromActivity(
            activity,
            SolutionsEntryPoint::class.java
        ).getSolutionsFlowView()
        // Binding comes before navigation, so the coordinator is tied to the activity before any
        // screen is shown.
        flowView.bindToLifecycle(activity)
        flowView.navigateToSolutions(NavigationType.ACTIVITY, HomeRoute.Home.Solutions(route))
    }
}
