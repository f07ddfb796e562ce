/*
 * Maps a ButtonIconSize to the button's outer size and to its icon size token. Each value is
 * remembered per size, so the when runs again only when the size changes.
 */
package com.velvomex.android.sds.compose.components.button.icon.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconSize
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize

/**
 * An object to get the ButtonIcon or icon size based on the ButtonIconSize.
 */
public object ButtonIconSizes {

    @Composable
    public fun getIconPadding(
        buttonIconSize: ButtonIconSize,
    ): Dp =
        remember(buttonIconSize) {
            // Returns the full button dimension rather than padding: Standard gives 40.dp and
            // Small gives 24.dp.
            when (buttonIconSize) {
                ButtonIconSize.Standard -> 40.dp
                ButtonIconSize.Small -> 24.dp
            }
        }

    @Composable
    public fun getIconSize(
        buttonIconSize: ButtonIconSize,
    ): IconSize =
        remember(buttonIconSize) {
            // The icon steps down with the button: Standard uses SIZE_XS and Small uses SIZE_2XS.
            when (buttonIconSize) {
                ButtonIconSize.Standard -> IconSize.SIZE_XS
                ButtonIconSize.Small -> IconSize.SIZE_2XS
            }
        }
}
