package com.velvomex.features.checking.home.router

import androidx.fragment.app.FragmentActivity
import com.velvomex.router.home.HomeRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.features.checking.home.injection.entrypoint.HomeEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Router used when Home is opened as a root bottom-navigation tab.
 * Attaches the home flow to the activity and navigates to debit home with the avatar toolbar icon.
 */
class HomeRootTabRouter : BaseHomeRouter() {

    /**
     * rootTab is not read: every tab opening starts from a fresh HomeRoute.Home.Debit() with the
     * avatar icon, where HomeDebitRouter shows a back icon.
     */
    override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {
        val entryPoint = EntryPointAccessors.fromActivity(activity, HomeEntryPoint::class.java)
        val flowNavigator = entryPoint.getHomeFlowView()
        // The flow is attached to this activity before openDebitHome is called on it.
        flowNavigator.bindToLifecycle(activity)
        flowNavigator.openDebitHome(
            HomeRoute.Home.Debit(),
            navigationIconStyle = ToolbarNavigationIconStyle.AVATAR,
        )
    }
}
