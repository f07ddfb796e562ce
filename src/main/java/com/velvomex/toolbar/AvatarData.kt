/*
 * Holds an avatar's optional image URL, its initials and a click callback.
 */
package com.velvomex.toolbar

data class AvatarData(
    val avatarUrl: String? = null,
    val initials: String,
    val onAvatarClick: () -> Unit
)
