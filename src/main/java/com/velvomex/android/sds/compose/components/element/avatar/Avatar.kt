/*
 * Draws one of four avatar kinds, picked by which AvatarParams subtype `variant` is, on a
 * background shaped from AvatarShape, with an optional alert overlaid on its top-end corner. The
 * public Avatar forwards to InternalAvatar with onClick fixed to null, so only callers inside the
 * module can make an avatar clickable.
 */
package com.velvomex.android.sds.compose.components.element.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShapes
import com.velvomex.android.sds.compose.components.element.primitives.dateavatar.DateAvatar
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.IconAvatar
import com.velvomex.android.sds.compose.components.element.primitives.imageavatar.ImageAvatar
import com.velvomex.android.sds.compose.components.element.primitives.textavatar.TextAvatar

@Composable
fun Avatar(
    variant: AvatarParams,
    shape: AvatarShape,
    alert: @Composable (() -> Unit)? = null,
) {
    // Passing null here means every renderer below gets a plain Modifier or a null handler, so no
    // click target is added.
    InternalAvatar(
        variant = variant,
        shape = shape,
        alert = alert,
        onClick = null,
    )
}

@Composable
internal fun InternalAvatar(
    variant: AvatarParams,
    shape: AvatarShape,
    alert: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The shape is converted once and passed to all four renderers, so every variant clips to the
    // same outline.
    val backgroundShape = AvatarShapes.toShape(shape)
    // The date and icon renderers take no click handler; they get it as a modifier.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // The avatar is drawn first and the alert Box second, so the alert paints on top of the
    // avatar.
    Box(contentAlignment = Alignment.Center) {
        // The image and text renderers take onClick itself rather than clickModifier; only the
        // text variant passes its own text color.
        when (variant) {
            is AvatarParams.DateVariant ->
                DateAvatar.drawDateAvatar(
                    variant.date,
                    backgroundShape,
                    clickModifier,
                    variant.size,
                    variant.backgroundVariant,
                )

            is AvatarParams.IconVariant ->
                IconAvatar.drawIconAvatar(
                    variant.icon,
                    backgroundShape,
                    clickModifier,
                    variant.size,
                    variant.backgroundVariant,
                )

            is AvatarParams.ImageVariant ->
                ImageAvatar(
                    variant.image,
                    backgroundShape,
                    onClick,
                )

            is AvatarParams.TextVariant ->
                TextAvatar(
                    variant.text,
                    variant.textColor,
                    variant.size,
                    variant.backgroundVariant,
                    backgroundShape,
                    onClick,
                )
        }
        // Aligning this inner Box to TopEnd pins the alert to that corner of the avatar; with a
        // null alert the Box stays empty.
        Box(Modifier.align(Alignment.TopEnd)) {
            alert?.invoke()
        }
    }
}
