/*
 * Describes what the toolbar shows: hidden, blank, or a configured bar with title, icon,
 * transparency and elevation.
 */
package com.velvomex.toolbar

sealed class AppBarModel {
    object Hidden : AppBarModel()

    object Empty : AppBarModel()

    data class AppBar(
        val title: String? = null,
        val isTransparent: Boolean = false,
        val navIcon: NavigationIcon? = null,
        val appBarElevation: AppBarElevation = AppBarElevation.FLAT
    ) : AppBarModel()
}
