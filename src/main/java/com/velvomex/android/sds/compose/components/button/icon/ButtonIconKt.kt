@file:JvmName("ButtonIconKt")

package com.velvomex.android.sds.compose.components.button.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.button.icon.util.ButtonIconSizes
import com.velvomex.android.sds.compose.components.button.icon.util.IconButtonDimens
import com.velvomex.android.sds.compose.components.button.icon.util.IconContentColor
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius

@Composable
public fun ButtonIcon(
    icon: ImageVector,
    contentDescription: RichTextContent,
    variant: ButtonIconVariant = ButtonIconVariant.Primary,
    size: ButtonIconSize = ButtonIconSize.Standard,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // One source feeds the click handler and both state colors, so background and icon react to
    // the same press.
    val interactionSource = remember { MutableInteractionSource() }
    val buttonIconColors = IconContentColor.ButtonIconColorsProvider.buttonIconColors(variant, enabled)
    val background by rememberStateColor(buttonIconColors.backgroundStateList, interactionSource)
    val content by rememberStateColor(buttonIconColors.iconStateList, interactionSource)

    val shape = CornerRadius.cornerRadiusFull()

    // With no indication there is no ripple; feedback comes only from the state colors. contentDescription is
    // announced as the click label.
    val backgroundModifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = contentDescription.value.text,
            role = Role.Button,
            onClick = onClick,
        )
        .background(background, shape = shape)

    val iconButtonSize = ButtonIconSizes.getIconPadding(size)
    // Despite the name, this sets the visible button size: 40dp for Standard, 24dp for Small.
    val paddingModifier = backgroundModifier.size(iconButtonSize)

    // Outline variants draw a border around the already sized button
    val borderModifier = if (variant.isOutlineVariant()) {
        paddingModifier.border(
            width = IconButtonDimens.instance.borderWidth,
            color = IconContentColor.contentColor(variant, enabled),
            shape = shape,
        )
    } else {
        paddingModifier
    }

    // The outer box reserves the minimum touch size and centers the smaller visible button inside
    // it.
    Box(
        modifier = Modifier.size(IconButtonDimens.instance.minSize),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = borderModifier,
            contentAlignment = Alignment.Center,
        ) {
            drawIcon(
                icon = icon,
                size = ButtonIconSizes.getIconSize(size),
                tint = content,
            )
        }
    }
}
