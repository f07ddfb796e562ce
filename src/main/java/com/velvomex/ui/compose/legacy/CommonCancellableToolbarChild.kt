/*
 * Renders a cancellable toolbar whose left side depends on the navigation icon style. AVATAR gives
 * an avatar toolbar with a secondary cancel link on the right. BACK and CLOSE give a child toolbar
 * with a caret or close icon button. Every rendered branch wires onCancelClick. Only BACK and
 * CLOSE use onNavigateBack and altText; AVATAR ignores both and passes the header as the avatar's
 * alt text.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.caretLeftBold
import com.velvomex.android.assets.icons.square.close
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarCancellableChild
import com.velvomex.banjo.compose.CancelLinkText
import com.velvomex.banjo.compose.NavigationAltText
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Toolbar with a cancel action whose navigation icon is chosen by [toolbarNavigationIconStyle].
 * Styles other than AVATAR, BACK and CLOSE render nothing.
 */
@Composable
public fun CommonToolbarCancellableChild(
    onCancelClick: () -> Unit,
    header: TextContent,
    toolbarNavigationIconStyle: ToolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK,
    altText: TextContent = NavigationAltText.text,
    onNavigateBack: () -> Unit = {},
) {
    // Any style not matched below falls into the empty else branch, which composes no toolbar and
    // no cancel action.
    when (toolbarNavigationIconStyle) {
        ToolbarNavigationIconStyle.AVATAR -> {
            // The header is used as the avatar's accessible label rather than shown as a title,
            // and the cancel link is never in its loading state.
            ToolbarAvatar(
                profileAltText = header,
                rightContent = {
                    ButtonLink(
                        text = CancelLinkText.text,
                        variant = ButtonLinkVariant.SECONDARY,
                        isLoading = false,
                        onClick = onCancelClick,
                    )
                },
            )
        }

        // This is the default style. onNavigateBack defaults to a no-op, so the caret does nothing
        // unless the caller supplies a callback.
        ToolbarNavigationIconStyle.BACK -> {
            ToolbarCancellableChild(
                leftButton = {
                    ButtonIcon(
                        icon = Assets.toIcon().caretLeftBold,
                        contentDescription = altText,
                        variant = ButtonIconVariant.Tertiary,
                        onClick = onNavigateBack,
                    )
                },
                header = header,
                onCancelClick = onCancelClick,
            )
        }

        // The layout matches BACK and only the icon differs. The close icon still calls
        // onNavigateBack, not onCancelClick.
        ToolbarNavigationIconStyle.CLOSE -> {
            ToolbarCancellableChild(
                leftButton = {
                    ButtonIcon(
                        icon = Assets.toIcon().close,
                        contentDescription = altText,
                        variant = ButtonIconVariant.Tertiary,
                        onClick = onNavigateBack,
                    )
                },
                header = header,
                onCancelClick = onCancelClick,
            )
        }

        else -> {}
    }
}
