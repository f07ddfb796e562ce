/*
 * Builds legacy toolbars on top of ToolbarRoot. Toolbar picks the leading element from the
 * navigation icon style: AVATAR goes to StashToolbarAvatar, while BACK and CLOSE go to
 * CommonToolbarChild, with CLOSE also passing the close icon. StashToolbarAvatar reads its avatar
 * and exclamation models from composition locals, so the avatar button appears only when
 * LocalAvatar provides a value.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.close
import com.velvomex.android.assets.images.Image
import com.velvomex.android.sds.compose.components.button.buttonavatar.ButtonAvatar
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarRoot
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.toolbar.ToolbarNavigationIconStyle

@Composable
fun StashToolbarAvatar(
    header: TextContent,
    rightButtonIcon01: (@Composable () -> Unit)? = null,
    rightButtonIcon02: (@Composable () -> Unit)? = null
){
    // When the avatar model is null, toolbarAvatar stays null and ToolbarRoot is given no avatar.
    val avatarModel = LocalAvatar.current
    val exclamationModel = LocalExclamation.current

    val toolbarAvatar: @Composable (() -> Unit)? = avatarModel?.let{ model ->
        @Composable {
            val imageUrl = model.avatarUrl
            // A null or blank URL, such as "  ", falls back to a text avatar built from the
            // initials. Otherwise the URL is wrapped in a square image variant.
            val avatarVariant = if (imageUrl.isNullOrBlank()) {
                AvatarParams.TextVariant(rememberText(model.initials))
            } else {
                AvatarParams.ImageVariant(
                    Image.SquareImage(url = imageUrl)
                )
            }

            ButtonAvatar(
                variant = avatarVariant,
                shape = AvatarShape.Circle,
                onClick = { return@ButtonAvatar model.onAvatarClick() },
                exclamation = if (exclamationModel?.isEnabled == true) ({}) else null,
            )
        }
    }

    ToolbarRoot(
        avatar = toolbarAvatar,
        header = header,
        rightButtonIcon01 = rightButtonIcon01,
        rightButtonIcon02 = rightButtonIcon02
    )
}

/**
 * Toolbar whose leading element follows [toolbarNavigationIconStyle].
 *
 * @param header Banjo text content rendered as the toolbar title.
 * @param toolbarNavigationIconStyle Visual style for the leading navigation icon
 *                                   (BACK, CLOSE, or AVATAR).
 * @param onNavigateBack Callback handed to the toolbar for the back and close styles.
 */
@Composable
fun Toolbar(
    toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    header: TextContent,
    onNavigateBack: () -> Unit = {},
    rightButtonIcon01: (@Composable () -> Unit)? = null,
    rightButtonIcon02: (@Composable () -> Unit)? = null
) {

    when (toolbarNavigationIconStyle) {
        ToolbarNavigationIconStyle.AVATAR -> {
            StashToolbarAvatar(
                header = header,
                rightButtonIcon01 = rightButtonIcon01,
                rightButtonIcon02 = rightButtonIcon02
            )
        }

        // BACK passes no icon argument, so CommonToolbarChild's default for that parameter
        // applies.
        ToolbarNavigationIconStyle.BACK -> {
            CommonToolbarChild(
                header = header,
                rightButtonIcon01 = rightButtonIcon01,
                rightButtonIcon02 = rightButtonIcon02,
                onNavigateBack = onNavigateBack,
            )
        }

        // CLOSE differs from BACK only in the close icon. Both hand the same onNavigateBack
        // callback to the toolbar.
        ToolbarNavigationIconStyle.CLOSE -> {
            CommonToolbarChild(
                header = header,
                icon = AssetRefs.icons.close,
                rightButtonIcon01 = rightButtonIcon01,
                rightButtonIcon02 = rightButtonIcon02,
                onNavigateBack = onNavigateBack
            )
        }

        else -> {}
    }
}
