/*
 * Supplies the toolbar with the signed-in user's avatar URL, initials and a click action that
 * opens the profile screen.
 */
package com.velvomex.base.ui.appbar

import com.velvomex.datamanager.user.UserManager
import com.velvomex.router.userprofile.UserProfileRouter
import com.velvomex.toolbar.AvatarData
import com.velvomex.toolbar.AvatarDataProvider
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.utils.TextFormatUtils2

class ToolbarAvatarDataDelegate(
    private val userManager: UserManager,
    private val router: UserProfileRouter,
    private val currentActivityProvider: CurrentActivityProvider
) : AvatarDataProvider {

    private val defaultFactory: () -> AvatarData = ::buildAvatarData
    /**
     * Called on every read of avatarData, so each read rebuilds the data from the current user
     * instead of caching it.
     */
    private var factory: () -> AvatarData = defaultFactory

    override val avatarData: AvatarData
        get() = factory()

    private fun buildAvatarData(): AvatarData {
        val user = userManager.currentUser()
        // With no current user the URL is null, but initials are still built from the full name.
        val avatarUrl = user?.avatarUrl()
        val initials = TextFormatUtils2.getInitials(userManager.fullName())
            .concatToString()

        return AvatarData(avatarUrl, initials) {
            // Runs only on click, against whichever activity is current at that moment.
            currentActivityProvider.withActivity(router::openProfile)
        }
    }
}
