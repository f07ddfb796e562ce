/*
 * Applies a ToolbarModel to the activity's toolbar through ToolbarUtils and keeps it so it can be
 * applied again. bind renders the model at once and marks it pending. onCreate re-renders the
 * stored model while it is pending, and onDestroy drops it, so a bound model is rebound on the
 * next creation until the binder is destroyed. bindState picks one of three renderings: full
 * content, a blank toolbar or a hidden one.
 */
package com.velvomex.toolbar

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.velvomex.base.resources.ResourceIds
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.toolbar.ToolbarModel.ToolbarModelContent
import com.velvomex.uicore.extensions.ContextExtensions

/**
 *
 * Single point of management for our generic global toolbar.
 *
 */
internal class ToolbarBinderImpl(
    private val activity: Activity,
    private val toolbarUtils: ToolbarUtils
) : ToolbarBinder {
    /**
     * Drawables load on first use with the activity's theme and are reused for later binds.
     */
    private val icBack by lazy { ResourcesCompat.getDrawable(activity.resources, ThemeAssets.icBack, activity.theme) }
    private val icClose by lazy { ResourcesCompat.getDrawable(activity.resources, ThemeAssets.icClose, activity.theme) }
    private var currentModel: ToolbarModel? = null
    /**
     * True from bind until clearModel, and reapplyPendingModel does nothing while it is false.
     */
    private var hasPendingModel = false

    override fun bind(model: ToolbarModel) {
        currentModel = model
        bindState(model)
        hasPendingModel = true
    }

    override fun onCreate(owner: LifecycleOwner) {
        reapplyPendingModel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        clearModel()
    }

    private fun applyNavigationIcon(model: ToolbarModelContent) {
        // Both view lookups use safe calls, so a layout without the custom container or toolbar
        // skips that step.
        val custom = activity.findViewById<FrameLayout>(ResourceIds.customToolbarContainer)

        // Hide the custom Toolbar View.
        custom?.visibility = View.GONE

        // Reset the themed Toolbar's nav icon to null.
        activity.findViewById<Toolbar?>(ToolbarIds.toolbar)?.navigationIcon = null

        // Each icon value maps to one call. For example, AVATAR_NO_ALERT shows the avatar with
        // alertEnabled false, and NONE or any other value clears the icon.
        when (model.navigationIcon) {
            NavigationIcon.BACK -> toolbarUtils.setNavigationIcon(icBack)
            NavigationIcon.CLOSE -> toolbarUtils.setNavigationIcon(icClose)
            NavigationIcon.AVATAR -> toolbarUtils.setAvatar(alertEnabled = true)
            NavigationIcon.AVATAR_NO_ALERT -> toolbarUtils.setAvatar(alertEnabled = false)
            else -> {
                toolbarUtils.setNavigationIcon(null)
            }
        }
    }

    fun bindModel(model: ToolbarModelContent) {
        // reset runs first so the title, color, icon, scroll behavior and elevation are all set
        // from its reset state.
        toolbarUtils.reset()
        toolbarUtils.setTitle(model.title)
        toolbarUtils.setBackgroundColor(
            ContextExtensions.getColorFromAttr(activity, ThemeColors.toolbarBackground)
        )
        if (model.isFixed) {
            toolbarUtils.resetAvatar()
        }
        applyNavigationIcon(model)
        // A fixed toolbar gets no scroll behavior. Its avatar is reset before applyNavigationIcon,
        // so an avatar set for the icon is kept.
        if (model.isFixed) {
            toolbarUtils.setScrollBehavior(null)
        } else {
            toolbarUtils.setScrollBehavior(AppBarLayout.ScrollingViewBehavior())
        }
        toolbarUtils.setElevation(model.elevation)
    }

    /**
     * Blank rendering keeps the background and scrolling of content, but sets no title, no
     * navigation icon and flat elevation.
     */
    fun bindBlankState() {
        toolbarUtils.reset()
        toolbarUtils.setBackgroundColor(
            ContextExtensions.getColorFromAttr(activity, ThemeColors.toolbarBackground)
        )
        applyNavigationIcon(
            ToolbarModelContent(
                navigationIcon = NavigationIcon.NONE
            )
        )
        toolbarUtils.setScrollBehavior(AppBarLayout.ScrollingViewBehavior())
        toolbarUtils.setElevation(AppBarElevation.FLAT)
    }

    fun hideToolbar() {
        // Unlike the other renderings, hiding does not call reset first.
        toolbarUtils.setScrollBehavior(null)
        toolbarUtils.hide()
    }

    fun bindState(model: ToolbarModel?) {
        when (model) {
            is ToolbarModelContent -> bindModel(model)
            ToolbarModel.Blank -> bindBlankState()
            ToolbarModel.Hidden -> hideToolbar()
            null -> {
                // Do nothing.
            }
        }
    }

    fun clearModel() {
        hasPendingModel = false
        currentModel = null
    }

    fun reapplyPendingModel() {
        // For example, after bind(Hidden) and then onCreate, hideToolbar runs again. After
        // onDestroy, onCreate does nothing until the next bind.
        if (hasPendingModel.not()) return
        bindState(currentModel)
    }
}
