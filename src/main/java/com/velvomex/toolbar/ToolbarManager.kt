package com.velvomex.toolbar

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.velvomex.android.components.DrawableIds
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.base.resources.IdResources
import java.net.URL

/**
 * Manages the toolbar UI ([AppBarLayout]): its visibility, background, elevation,
 * navigation icon, title and avatar elements.
 */
class ToolbarManager(
    private val activity: Activity,
    private val resources: Resources,
    private val toolbarBadgeProvider: ToolbarViewProvider,
    private val toolbarAvatarDataProvider: ToolbarPresenterProvider,
) {
    /**
     * Returns the root [AppBarLayout] if available.
     */
    private fun findAppBar(): AppBarLayout? {
        // Null when the activity has no view with this id; the app bar methods below then do
        // nothing.
        return activity.findViewById(ToolbarIds.toolbarMenuId)
    }

    /**
     * Returns the current [MaterialShapeDrawable] used as the toolbar background.
     *
     * This drawable is created and attached in [ensureShapeDrawable]
     * when a background color is applied.
     */
    private fun getShapeDrawable(): MaterialShapeDrawable? =
        findAppBar()?.background as? MaterialShapeDrawable

    /**
     * Ensures the [AppBarLayout] has a [MaterialShapeDrawable] background.
     *
     * The shape drawable is created once and reused, allowing
     * subsequent color changes without reassigning a new background.
     *
     * Returns the [MaterialShapeDrawable] or null if the [AppBarLayout] is not available.
     */
    private fun ensureShapeDrawable(): MaterialShapeDrawable? {
        val appBar = findAppBar() ?: return null

        // A new drawable is made only when the background is not already a MaterialShapeDrawable,
        // so later color changes reuse the same one.
        if (getShapeDrawable() == null) {
            val drawable =
                MaterialShapeDrawable().apply {
                    // Elevation overlay settings are read from the app bar's theme context.
                    initializeElevationOverlay(appBar.context)
                }

            // Replaces any other background the app bar had.
            ViewCompat.setBackground(appBar, drawable)
        }

        // After ensuring, background must be MaterialShapeDrawable
        return appBar.background as MaterialShapeDrawable
    }

    fun hide() {
        findAppBar()?.isVisible = false
    }

    fun show() {
        findAppBar()?.isVisible = true
    }

    /**
     * Applies a background color to the toolbar.
     *
     * - Always uses a [MaterialShapeDrawable]-based background.
     *
     * @param color The [ColorInt] to apply.
     */
    fun setBackgroundColor(
        @ColorInt color: Int,
    ) {
        // Nothing happens when there is no app bar.
        ensureShapeDrawable()?.setFillColor(ColorStateList.valueOf(color))
    }

    fun applyElevation(elevation: AppBarElevation) {
        val view: AppBarLayout = findAppBar() ?: return

        view.refreshDrawableState()
        // Skips state-change animations so the drawables show their current state at once.
        view.jumpDrawablesToCurrentState()

        // The dimension resource is converted to pixels before it is applied.
        view.elevation = resources.getDimension(elevation.elevationRes)

        when (elevation) {
            AppBarElevation.ANIMATED_FLAT -> {
                // Lifting follows the scroll position of the view with this id.
                view.liftOnScrollTargetViewId = ToolbarIds.toolbarLogoId
                view.isLiftOnScroll = true
                view.setLiftable(true)
                view.setLifted(false)
            }
            else -> {
                // 0 clears the lift-on-scroll target view
                view.liftOnScrollTargetViewId = 0
                view.isLiftOnScroll = false
                view.setLiftable(false)
            }
        }
    }

    /**
     * Resets the toolbar background to a transparent state.
     *
     * - Keeps the existing [MaterialShapeDrawable] (if any).
     */
    fun resetBackgroundColor() {
        // Unlike setBackgroundColor, this never creates a drawable, so a plain background is left
        // untouched.
        getShapeDrawable()
            ?.setFillColor(ColorStateList.valueOf(Color.TRANSPARENT))
    }

    fun bindAvatar(visible: Boolean) {
        val avatarData = toolbarAvatarDataProvider.getToolbarPresenter()

        val avatarContainer = activity.findViewById<FrameLayout>(IdResources.avatarContainer)
        val badgeContainer = activity.findViewById<FrameLayout>(IdResources.badgeContainer)
        val initialsText = activity.findViewById<TextView>(IdResources.initialsText)
        val avatarImage = activity.findViewById<ImageView>(IdResources.avatarImage)

        // The avatar container is always shown; `visible` only controls the badge.
        avatarContainer?.isVisible = true

        // The presenter fetched at the start of this call handles the click.
        avatarContainer?.setOnClickListener {
            avatarData.onAvatarClick()
        }

        // Replace the badge container's content with the provider's view
        badgeContainer?.removeAllViews()
        // The old content is removed first, so repeated calls leave one badge view instead of
        // adding another each time.
        badgeContainer?.addView(
            toolbarBadgeProvider.getToolbarView(),
        )
        badgeContainer?.isVisible = visible

        val url = avatarData.avatarUrl
        // A blank URL is treated like null and shows initials.
        if (!url.isNullOrBlank()) {
            initialsText?.isVisible = false
            avatarImage?.isVisible = true

            // A non-blank string that is not a valid URL makes URL() throw MalformedURLException
            // here.
            avatarImage?.loadImage(
                IconResource.UrlResource(
                    url = URL(url),
                    isAnimate = true,
                    placeholder = DrawableIds.drawableId,
                ),
            )
        } else {
            // Fallback for empty/null/blank URLs
            initialsText?.isVisible = true
            avatarImage?.isVisible = false

            initialsText?.text = avatarData.initials
        }
    }

    fun setNavigationIcon(drawable: Drawable?) {
        activity.findViewById<Toolbar>(ToolbarIds.toolbarActionId)?.navigationIcon = drawable
    }

    fun setTitle(title: CharSequence?) {
        activity.findViewById<TextView>(ToolbarIds.toolbarSubtitleId)?.text = title
    }

    fun setScrollBehavior(behavior: CoordinatorLayout.Behavior<*>?) {
        // Returns without changes when the view is absent.
        val view = activity.findViewById<View>(ToolbarIds.toolbarTitleId) ?: return

        // Use the view's own params when they are CoordinatorLayout params, otherwise its parent's
        val layoutParams =
            if (view.layoutParams is CoordinatorLayout.LayoutParams) {
                view.layoutParams
            } else {
                (view.parent as View).layoutParams
            }
        // Returns when neither layout params is CoordinatorLayout params.
        val coordinatorLayoutParams = layoutParams as? CoordinatorLayout.LayoutParams ?: return

        // Passing null removes any existing behavior.
        coordinatorLayoutParams.setBehavior(behavior)
    }
}
