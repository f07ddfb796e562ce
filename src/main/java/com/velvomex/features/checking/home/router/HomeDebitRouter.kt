/*
 * Opens debit home by getting the home flow navigator from a Hilt entry point on the activity,
 * binding it to that activity, then navigating to the given route with a back toolbar icon.
 */
package com.velvomex.features.checking.home.router

import androidx.fragment.app.FragmentActivity
import com.velvomex.router.home.HomeRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.features.checking.home.injection.entrypoint.HomeEntryPoint
import dagger.hilt.android.EntryPointAccessors

/** Router for debit-home navigation. */
class HomeDebitRouter : HomeRouter() {
    override fun showDebitHome(activity: FragmentActivity, route: HomeRoute.Home.Debit) {
        val entryPoint = EntryPointAccessors.fromActivity(activity, HomeEntryPoint::class.java)
        val flowNavigator = entryPoint.getHomeFlowView()
        // Binding happens before openDebitHome, the same order the root-tab router uses.
        flowNavigator.bindToLifecycle(activity)
        // The caller's route is passed through unchanged, whereas the root-tab router builds a
        // default Debit route.
        flowNavigator.openDebitHome(
            route,
            navigationIconStyle = ToolbarNavigationIconStyle.BACK,
        )
    }
}
