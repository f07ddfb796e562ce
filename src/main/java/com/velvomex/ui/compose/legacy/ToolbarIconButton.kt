@file:JvmName("ToolbarIconButton")

package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.caretLeftBold
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.ui.components.navigation.toolbar.Toolbar

/**
 * A toolbar whose left button is a tertiary icon button (the back caret unless another icon is
 * given). The gap and end padding come from the spacing option.
 */
@Composable
fun ToolbarIconButton(
    title: RichTextContent? = null,
    icon: ImageVector = Assets.icons.caretLeftBold,
    iconLabel: RichTextContent = TickerLabels.backLabel,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    spacing: ToolbarButtonSpacing = ToolbarButtonSpacing.DEFAULT,
    onClick: () -> Unit = {},
) {
    Toolbar(
        leftButton = {
            ButtonIcon(icon, iconLabel, ButtonIconVariant.Tertiary, onClick = onClick)
        },
        title = title,
        middleButton = leadingContent,
        rightButton = trailingContent,
        spacing = spacing.toolbarButtonGap(),
        horizontalPadding = spacing.toolbarButtonInset(),
    )
}
