package com.velvomex.toolbar

/**
 * Gives the toolbar the avatar of the signed-in user.
 */
interface AvatarDataProvider {
    val avatarData: AvatarData
}
