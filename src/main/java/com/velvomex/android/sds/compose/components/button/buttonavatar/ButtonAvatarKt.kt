/*
 * Exposes an avatar as a button by forwarding to BaseAvatar, with content passed as the overlay
 * and action as the click handler.
 */
package com.velvomex.android.sds.compose.components.button.buttonavatar

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.element.avatar.BaseAvatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape

/**
 * content defaults to null, so no overlay is passed, and action defaults to a no-op.
 */
@Composable
fun buttonAvatar(
    variant: AvatarContent,
    shape: AvatarShape,
    content: @Composable (() -> Unit)? = null,
    action: () -> Unit = {}
) {
    BaseAvatar(
        variant = variant,
        shape = shape,
        overlay = content,
        onClick = action
    )
}
