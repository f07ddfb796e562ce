/*
 * Turns an AppetizerStyle into an app bar model through the toolbar factory. LIGHT and DARK give a
 * flat toolbar with the title, the two transparent styles give a transparent bar without one, and
 * all four use a back icon.
 */
package com.velvomex.features.appetizer.utils

import com.velvomex.features.appetizer.models.AppetizerStyle
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory

class ToolbarFactoryHolder {

    /**
     * Must be assigned before any create call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    fun createDarkToolbar(title: String): AppBarModel {
        return toolbarBinderFactory.makeFlatToolbar(title, NavigationIcon.BACK)
    }

    fun createLightToolbar(title: String): AppBarModel {
        return toolbarBinderFactory.makeFlatToolbar(title, NavigationIcon.BACK)
    }

    fun createTransparentDarkToolbar(): AppBarModel {
        return toolbarBinderFactory.makeTransparentAppBar(NavigationIcon.BACK)
    }

    fun createTransparentLightToolbar(): AppBarModel {
        return toolbarBinderFactory.makeTransparentAppBar(NavigationIcon.BACK)
    }

    fun createToolbar(toolbarType: AppetizerStyle, title: String): AppBarModel {
        return when (toolbarType){
            AppetizerStyle.LIGHT    -> createLightToolbar(title)
            AppetizerStyle.DARK     -> createDarkToolbar(title)
            AppetizerStyle.TRANSDARK    -> createTransparentDarkToolbar()
            AppetizerStyle.TRANSLIGHT   -> createTransparentLightToolbar()
        }
    }
}
