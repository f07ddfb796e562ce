/*
 * Declares navigate, taking the host FragmentActivity and the chosen BottomNavItem.
 */
package com.velvomex.ui.bottomnavigation;

import androidx.fragment.app.FragmentActivity;

public interface BottomNavigationNavigator {
    void navigate(FragmentActivity activity, BottomNavItem bottomNavItem);
}
