package com.velvomex.ui.bottomnavigation;

import androidx.fragment.app.r;

public interface BottomNavigationNavigator {
    /**
     * Acts on the given item using the activity the caller passes in.
     */
    void navigate(r activity, BottomNavItem bottomNavItem);
}
