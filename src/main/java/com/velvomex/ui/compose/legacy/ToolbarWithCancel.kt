package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.caretLeftBold
import com.velvomex.android.assets.icons.square.close
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarWithLeftButton
import com.velvomex.banjo.compose.ContactLabels
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Toolbar with a cancel action. The back and close styles also show a
 * navigation icon button on the left; the avatar style shows a cancel link.
 * @param onCancelClick Action for the cancel button
 * @param header [RichTextContent] title of the toolbar
 * @param style [ToolbarNavigationIconStyle] back (back icon), close (close icon) or avatar
 * @param label a description for the navigation icon button
 * @param onNavigationClick Action for the navigation icon button
 */
@Composable
fun ToolbarWithCancel(
    onCancelClick: () -> Unit,
    header: RichTextContent,
    style: ToolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK,
    label: RichTextContent = TickerLabels.labelA0(),
    onNavigationClick: () -> Unit = {},
) {
    // Each style builds exactly one toolbar, and cancel always goes to onCancelClick; only the
    // BACK and CLOSE branches use label and onNavigationClick.
    when (style) {
        // Default style. The left caret calls onNavigationClick, which does nothing unless the
        // caller supplies it.
        ToolbarNavigationIconStyle.BACK ->
            ToolbarWithLeftButton(
                leftButton = {
                    ButtonIcon(
                        icon = Assets.toIcon().caretLeftBold,
                        contentDescription = label,
                        variant = ButtonIconVariant.Tertiary,
                        onClick = onNavigationClick,
                    )
                },
                title = header,
                onButtonClick = onCancelClick,
            )

        // Identical to BACK except for the X icon; the left button still fires onNavigationClick,
        // not onCancelClick.
        ToolbarNavigationIconStyle.CLOSE ->
            ToolbarWithLeftButton(
                leftButton = {
                    ButtonIcon(
                        icon = Assets.toIcon().close,
                        contentDescription = label,
                        variant = ButtonIconVariant.Tertiary,
                        onClick = onNavigationClick,
                    )
                },
                title = header,
                onButtonClick = onCancelClick,
            )

        // No navigation button here, so label and onNavigationClick are ignored; cancel becomes a
        // right-side secondary link with nativeTouchSize off.
        ToolbarNavigationIconStyle.AVATAR ->
            ToolbarWithAvatar(
                header = header,
                trailing = {
                    buttonLink(
                        label = ContactLabels.loadLabelOne(),
                        variant = ButtonLinkVariant.SECONDARY,
                        nativeTouchSize = false,
                        onClick = onCancelClick,
                    )
                },
            )
    }
}
