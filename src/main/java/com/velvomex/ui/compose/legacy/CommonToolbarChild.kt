/*
 * Wraps the design-system child toolbar with a tertiary icon button on the left, by default a left
 * caret that calls onNavigateBack. The header and both right-slot lambdas are passed through
 * unchanged, nulls included.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.caretLeftBold
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarChild
import com.velvomex.banjo.compose.NavigationAltText
import com.velvomex.banjo.types.compose.TextContent

/**
 * Toolbar with a tertiary icon button on the left and up to two buttons on the right.
 */
@Composable
public fun CommonToolbarChild(
    header: TextContent? = null,
    icon: ImageVector = Assets.toIcon().caretLeftBold,
    altText: TextContent = NavigationAltText.text,
    rightButtonIcon01: (@Composable () -> Unit)? = null,
    rightButtonIcon02: (@Composable () -> Unit)? = null,
    onNavigateBack: () -> Unit = {},
) {
    // Callers can change only the icon and its label, since the variant is fixed to Tertiary. With
    // the default no-op callback the button does nothing when tapped.
    ToolbarChild(
        leftButton = {
            ButtonIcon(
                icon = icon,
                contentDescription = altText,
                variant = ButtonIconVariant.Tertiary,
                onClick = onNavigateBack,
            )
        },
        header = header,
        rightButtonIcon01 = rightButtonIcon01,
        rightButtonIcon02 = rightButtonIcon02,
    )
}
