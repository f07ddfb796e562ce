/*
 * Applies an AppBarModel to the activity's toolbar through ToolbarManager and replays it across
 * lifecycle events. bindToolbar stores the model and marks it attached, while bind dispatches on
 * the model type to bindAppBar, bindBlankAppBar or bindHidden. onCreate calls rebind, which
 * reapplies the stored model only while attached, and onDestroy calls detach, which clears both.
 * When the flat app bar flag is on, FLAT elevation replaces the model's own.
 */
package com.velvomex.toolbar

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.datamanager.flagging.SharedFeatureFlags
import com.google.android.material.appbar.AppBarLayout
import com.velvomex.base.resources.IdResources
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.resolveColorAttr

class ToolbarPresenter(
    private val activity: Activity,
    private val toolbarUtils: ToolbarManager,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : ToolbarLifecycleObserver {

    /**
     * Last model given to bindToolbar; rebind replays it and detach clears it.
     */
    private var model: AppBarModel? = null
    private var attached = false

    /**
     * Loaded with the activity theme on the first BACK bind, then reused.
     */
    private val backIcon by lazy {
        ResourcesCompat.getDrawable(
            activity.resources,
            DrawableResources.iconBack,
            activity.theme,
        )
    }

    private val closeIcon by lazy {
        ResourcesCompat.getDrawable(
            activity.resources,
            DrawableResources.iconClose,
            activity.theme,
        )
    }

    override fun bindToolbar(model: AppBarModel) {
        this.model = model
        bind(model)
        // If bind throws, attached stays false and rebind does nothing.
        attached = true
    }

    fun bindAppBar(model: AppBarModel.AppBar) {
        toolbarUtils.show()
        toolbarUtils.setTitle(model.title)
        // The theme color is set first so the transparent branch below can reset it.
        toolbarUtils.setBackgroundColor(activity.resolveColorAttr(ThemeAttributes.colorToolbarBackground))

        applyNavigationIcon(model)

        if (model.isTransparent) {
            toolbarUtils.resetBackgroundColor()
            toolbarUtils.setScrollBehavior(null)
        } else {
            toolbarUtils.setScrollBehavior(AppBarLayout.ScrollingViewBehavior())
        }

        // With the flag on, the model's appBarElevation is ignored, e.g. ANIMATED_FLAT still
        // renders FLAT.
        if (sharedFeatureFlags.isFlatAppBarEnabled()) {
            toolbarUtils.applyElevation(AppBarElevation.FLAT)
        } else {
            toolbarUtils.applyElevation(model.appBarElevation)
        }
    }

    fun bindBlankAppBar() {
        toolbarUtils.show()
        toolbarUtils.setBackgroundColor(activity.resolveColorAttr(ThemeAttributes.colorToolbarBackground))

        // A throwaway AppBar with NONE reuses the icon reset path and clears the navigation icon.
        applyNavigationIcon(AppBarModel.AppBar(navIcon = NavigationIcon.NONE))
        toolbarUtils.setScrollBehavior(AppBarLayout.ScrollingViewBehavior())
        toolbarUtils.applyElevation(AppBarElevation.FLAT)
    }

    fun bindHidden() {
        toolbarUtils.setScrollBehavior(null)
        toolbarUtils.hide()
    }

    fun bind(model: AppBarModel?) {
        return when (model) {
            is AppBarModel.AppBar -> bindAppBar(model)
            AppBarModel.Empty -> bindBlankAppBar()
            AppBarModel.Hidden -> bindHidden()
            null -> {}
        }
    }

    private fun applyNavigationIcon(model: AppBarModel.AppBar) {
        // Reset the previously shown navigation views before applying the new icon
        activity.findViewById<FrameLayout>(IdResources.navigationContainer)?.visibility = View.GONE

        // The toolbar_action view's own icon is also cleared; the safe call skips a missing view.
        activity.findViewById<Toolbar>(R.id.toolbar_action)?.navigationIcon = null

        // NONE takes the else branch, which clears the icon through the manager.
        when (model.navIcon) {
            NavigationIcon.BACK -> toolbarUtils.setNavigationIcon(backIcon)
            NavigationIcon.CLOSE -> toolbarUtils.setNavigationIcon(closeIcon)
            NavigationIcon.AVATAR -> toolbarUtils.bindAvatar(visible = true)
            NavigationIcon.AVATAR_NO_ALERT -> toolbarUtils.bindAvatar(visible = false)
            else -> toolbarUtils.setNavigationIcon(null)
        }
    }

    fun detach() {
        attached = false
        model = null
    }

    fun rebind() {
        // Skips replay after detach or before the first bindToolbar.
        if (!attached) return
        bind(model)
    }

    override fun onCreate(owner: LifecycleOwner) {
        rebind()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        detach()
    }
}
