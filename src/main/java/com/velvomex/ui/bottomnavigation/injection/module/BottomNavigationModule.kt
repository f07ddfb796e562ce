/*
 * Supplies a BottomNavigationNavigator whose navigate ignores every call, so requests to switch
 * the root tab have no effect.
 */
package com.velvomex.ui.bottomnavigation.injection.module

import androidx.fragment.app.FragmentActivity

import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator

class BottomNavigationModule {

    /**
     * Returns a new handler on each call.
     */
    fun provideBottomNavigator(): BottomNavigationNavigator {
        return NoOpBottomNavigationHandler()
    }

    class NoOpBottomNavigationHandler : BottomNavigationNavigator {
        override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {
            // No-op
        }
    }
}
