/*
 * Supplies toolbar avatar data for the signed-in user: the avatar URL from the profile, initials
 * from the user, and a click handler that opens profile settings in the current activity.
 * AvatarData is rebuilt on each getToolbarPresenter call through the current supplier.
 */
package com.velvomex.base.ui.appbar

import androidx.fragment.app.FragmentActivity
import com.velvomex.datamanager.user.UserManager
import com.velvomex.router.userprofile.UserProfileNavigator
import com.velvomex.toolbar.AvatarData
import com.velvomex.toolbar.ToolbarPresenterProvider
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.utils.TextFormatter

class ToolbarStateProvider(
    private val userManager: UserManager,
    private val router: UserProfileNavigator,
    private val currentActivityProvider: ActivityHolder
) : ToolbarPresenterProvider {

    private val toolbarSupplier: () -> AvatarData = ::createToolbar

    /**
     * Starts as createToolbar; getToolbarPresenter always goes through this supplier.
     */
    private var currentToolbarSupplier: () -> AvatarData = toolbarSupplier

    private fun onProfileClick() = currentActivityProvider.withActivity(::navigateToProfile)

    private fun navigateToProfile(activity: FragmentActivity) = router.openSettings(activity)

    private fun createToolbar(): AvatarData {
        return buildToolbar()
    }

    private fun buildToolbar(): AvatarData {
        val userProfile = userManager.getProfile()
        val userInitials = String(TextFormatter.initialsOf(userManager.requireUser()))
        // A null profile only leaves the picture URL null.
        val picURL = userProfile?.avatarUrl
        val avatarData = AvatarData(
            picURL, userInitials,
            ::onProfileClick,
        )
        return avatarData
    }

    override fun getToolbarPresenter(): AvatarData {
        return currentToolbarSupplier()
    }
}
