package com.velvomex.android.sds.compose.components.button.buttonavatar

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.element.avatar.InternalAvatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape

/**
 * Composable function to display a button avatar.
 *
 * @param variant The avatar parameters for the button.
 * @param shape The shape of the avatar.
 * @param exclamation An optional alert icon that can be displayed with the avatar.
 * @param onClick The action to be done when the avatar is clicked.
 */
@Composable
fun ButtonAvatar(
    variant: AvatarParams,
    shape: AvatarShape,
    exclamation: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // Every argument is forwarded to InternalAvatar unchanged. The default onClick is an empty
    // lambda rather than null, so a click handler is always passed on.
    InternalAvatar(
        variant = variant,
        shape = shape,
        alert = exclamation,
        onClick = onClick
    )
}
