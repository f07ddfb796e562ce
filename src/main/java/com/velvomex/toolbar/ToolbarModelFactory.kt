/*
 * Builds AppBarModel values for screens, mostly AppBar instances with a chosen navigation icon and
 * an optional title. Methods taking a titleRes resolve it through resources, so that field must be
 * assigned before any of them is called; the others build models without touching it. Several
 * builders start from makeFlatAppBar, whose icon defaults to BACK, and then copy in a title or an
 * elevation.
 */
package com.velvomex.toolbar

import android.content.Context
import android.content.res.Resources

open class ToolbarModelFactory {

    lateinit var context: Context
    /**
     * Must be set before any titleRes method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources

    /**
     * Title stays null; FLAT elevation comes from the AppBar default.
     */
    fun makeTransparentAppBar(icon: NavigationIcon): AppBarModel {
        return AppBarModel.AppBar(null, isTransparent = true, navIcon = icon)
    }

    /**
     * Starts from the BACK-icon flat bar, then swaps in the resolved title and ANIMATED_FLAT
     * elevation.
     */
    fun makeAnimatedAppBar(titleRes: Int): AppBarModel {
        return makeFlatAppBar().copy(
            title = resources.getString((titleRes)),
            appBarElevation = AppBarElevation.ANIMATED_FLAT
        )
    }

    fun makeBackAppBarFromRes(titleRes: Int): AppBarModel {
        return AppBarModel.AppBar(resources.getString(titleRes), navIcon = NavigationIcon.BACK)
    }

    fun makeBackAppBar(): AppBarModel {
        return AppBarModel.AppBar(navIcon = NavigationIcon.BACK)
    }

    fun makeNoIconAppBar(): AppBarModel {
        return AppBarModel.AppBar(navIcon = NavigationIcon.NONE)
    }

    fun makeFlatAppBar(icon: NavigationIcon = NavigationIcon.BACK): AppBarModel.AppBar {
        return AppBarModel.AppBar(navIcon = icon)
    }

    /** The plain screen bar: untitled, with a back icon. */
    fun makeDefaultAppBar(): AppBarModel.AppBar {
        return makeFlatAppBar(NavigationIcon.BACK)
    }

    fun makeFlatBackAppBar(): AppBarModel {
        return makeFlatAppBar(NavigationIcon.BACK)
    }

    fun makeFlatToolbar(titleRes: Int, icon: NavigationIcon = NavigationIcon.BACK): AppBarModel {
        // Resolves the string, then calls the String overload, so both paths build the same
        // AppBar.
        return resources.getString(titleRes).let { makeFlatToolbar(title = it, icon = icon) }
    }

    fun makeFlatToolbarFromRes(titleRes: Int, icon: NavigationIcon = NavigationIcon.BACK): AppBarModel =
        makeFlatToolbar(titleRes, icon)

    /**
     * A call with no argument resolves to this overload, giving an untitled BACK bar.
     */
    fun makeFlatToolbar(icon: NavigationIcon = NavigationIcon.BACK): AppBarModel {
        return makeFlatAppBar(icon)
    }

    fun makeFlatToolbar(title: String, icon: NavigationIcon = NavigationIcon.BACK): AppBarModel {
        return AppBarModel.AppBar(title = title, navIcon = icon)
    }

    fun makeHidden(): AppBarModel {
        return AppBarModel.Hidden
    }

    fun makeToolbar(title: String, icon: NavigationIcon): AppBarModel {
        return AppBarModel.AppBar(title = title, navIcon = icon)
    }

    fun makeAppBarFromRes(titleRes: Int): AppBarModel {
        return makeFlatAppBar().copy(title = resources.getString(titleRes))
    }

    fun makeBackTitleFromRes(titleRes: Int): AppBarModel {
        return resources.getString(titleRes).let { makeBackTitle(text = it) }
    }

    fun makeBackTitle(text: String): AppBarModel {
        return AppBarModel.AppBar(title = text, navIcon = NavigationIcon.BACK)
    }
}
