package com.velvomex.android.sds.compose.components.list.linkitem.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * This sealed class defines the information link item according to the four states of the component.
 * [Avatar]: For any type of potential avatar content.
 * [AvatarCaret]: For a caret link with an avatar on the left of the component text.
 * [Caret]: For a plain vanilla caret state with optional icon on the left of the component content.
 * [InfoBody]: For an info body only version of the component.
 */
internal sealed class LinkItem {

    /**
     * This data class represents the Avatar State of the component.
     *
     * @param avatar Composable that displays the main avatar for the component.
     * @param topLeftString Text that's positioned at the top left of the avatar.
     * @param topRightString Text that's positioned at the top right of the avatar.
     * @param bottomLeftString Text that's positioned at the bottom left of the avatar.
     * @param bottomRightString Text that's positioned at the bottom right of the avatar.
     */
    data class Avatar(
        val avatar: @Composable () -> Unit,
        val topLeftString: RichTextContent? = null,
        val topRightString: RichTextContent? = null,
        val bottomLeftString: RichTextContent? = null,
        val bottomRightString: RichTextContent? = null,
    ) : LinkItem()

    /**
     * This data class represents the Avatar Caret State of the component.
     *
     * @param avatar Composable that displays the main avatar for the component.
     * @param title The title of the component and parent text.
     * @param caption The optional subheader/caption of the component.
     */
    data class AvatarCaret(
        val avatar: @Composable () -> Unit,
        val title: RichTextContent,
        val caption: RichTextContent? = null,
    ) : LinkItem()

    /**
     * This data class represents the Caret State of the component.
     *
     * @param icon The optional icon for the center part of the component, like an `ErrorCircle` or
     * `Warning` icon.
     * @param iconColor The optional [Color] of the [icon].
     * @param title The title of the component and parent text.
     * @param caption The optional subheader/caption of the component.
     */
    data class Caret(
        val icon: ImageVector? = null,
        val iconColor: Color? = null,
        val title: RichTextContent,
        val caption: RichTextContent? = null,
    ) : LinkItem()

    /**
     * This `info-body-only` state which doesn't have any caret support.
     */
    data class InfoBody(
        val title: RichTextContent,
    ) : LinkItem()
}
