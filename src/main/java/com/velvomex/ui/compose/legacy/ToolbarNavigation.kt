/*
 * Builds toolbars whose navigation control is an avatar, a back button or a close button.
 * ToolbarWithAvatar reads the avatar and exclamation data from the composition locals localToolbar
 * and localToolbarStyle. It builds a ButtonAvatar from that data and passes it, with the header,
 * slots and spacing, to SideAlignedToolbar. ToolbarWithNavigationIcon picks the variant from a
 * ToolbarNavigationIconStyle and forwards its slots and spacing unchanged.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getXBold
import com.velvomex.android.assets.images.Image
import com.velvomex.android.sds.compose.components.button.buttonavatar.ButtonAvatar
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.toolbar.AvatarData
import com.velvomex.toolbar.ExclamationData
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.components.navigation.toolbar.SideAlignedToolbar

@Composable
fun ToolbarWithAvatar(
    header: RichTextContent,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    spacing: ToolbarButtonSpacing = ToolbarButtonSpacing.DEFAULT,
) {
    val avatarData: AvatarData? = localToolbar.current
    val exclamationData: ExclamationData? = localToolbarStyle.current

    // This is null when no AvatarData is provided, and SideAlignedToolbar then gets no profile
    // icon.
    val profileIcon: (@Composable () -> Unit)? = avatarData?.let {
        {
            // A non-blank avatarUrl gives an image avatar. A null or blank one, for example "  ",
            // falls back to a small text avatar built from the initials.
            ButtonAvatar(
                variant = it.avatarUrl?.takeIf { url -> url.isNotBlank() }?.let { url ->
                    AvatarParams.ImageVariant(
                        Image.SquareImage(url = url),
                    )
                } ?: AvatarParams.TextVariant(
                    text = rememberAnnotatedText(it.initials),
                    size = AvatarSize.Small,
                ),
                shape = AvatarShape.Circle,
                exclamation = if (exclamationData?.isEnabled == true) {
                    {}
                } else {
                    // The exclamation is a non-null empty lambda only when exclamationData exists
                    // and isEnabled is true; a null exclamationData counts as disabled.
                    null
                },
                onClick = { it.onAvatarClick() },
            )
        }
    }

    // The arguments are positional, in this order: profile icon, header, leading, trailing, button
    // gap and button padding.
    SideAlignedToolbar(
        profileIcon,
        header,
        leading,
        trailing,
        spacing.toolbarButtonGap(),
        spacing.toolbarButtonPadding(),
    )
}

@Composable
fun ToolbarWithNavigationIcon(
    style: ToolbarNavigationIconStyle,
    title: RichTextContent,
    onNavigate: () -> Unit = {},
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    spacing: ToolbarButtonSpacing = ToolbarButtonSpacing.DEFAULT,
) {
    when (style) {
        ToolbarNavigationIconStyle.AVATAR -> {
            // onNavigate is not used here; avatar taps go to AvatarData.onAvatarClick instead.
            ToolbarWithAvatar(
                header = title,
                leading = leading,
                trailing = trailing,
                spacing = spacing,
            )
        }
        ToolbarNavigationIconStyle.BACK -> {
            // No icon is passed, so ToolbarIconButton uses its default icon parameter.
            ToolbarIconButton(
                title = title,
                leadingContent = leading,
                trailingContent = trailing,
                spacing = spacing,
                onClick = onNavigate,
            )
        }
        ToolbarNavigationIconStyle.CLOSE -> {
            // This is the same as BACK, but with the bold X icon.
            ToolbarIconButton(
                title = title,
                icon = Assets.icons.getXBold(),
                leadingContent = leading,
                trailingContent = trailing,
                spacing = spacing,
                onClick = onNavigate,
            )
        }
    }
}
