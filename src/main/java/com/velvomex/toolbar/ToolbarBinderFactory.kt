package com.velvomex.toolbar

/**
 * The app bar model factory presenters are given under this name; it adds the flat-icon
 * and titled forms on top of [ToolbarModelFactory].
 */
open class ToolbarBinderFactory : ToolbarModelFactory() {

    fun makeAppBar(): AppBarModel {
        return AppBarModel.AppBar()
    }

    fun makeFlatIconAppBar(icon: NavigationIcon = NavigationIcon.BACK): AppBarModel {
        return makeFlatAppBar(icon)
    }

    /** A flat bar with a back icon and the given title (none when null). */
    fun makeFlatIconAppBar(title: String?): AppBarModel {
        return makeFlatAppBar(NavigationIcon.BACK).copy(title = title)
    }

    fun createToolbarModel(): AppBarModel {
        return makeBackAppBar()
    }

    fun createToolbarModel(titleRes: Int): AppBarModel {
        return makeBackTitleFromRes(titleRes)
    }

    fun createToolbarModel(title: String?): AppBarModel {
        return AppBarModel.AppBar(title = title, navIcon = NavigationIcon.BACK)
    }
}
