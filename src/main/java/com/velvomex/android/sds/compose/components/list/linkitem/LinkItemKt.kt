/*
 * Draws one tappable list row whose inner layout is picked by the subtype of the variant passed
 * in. LinkItem creates a single interaction source and derives two colors from it: a background
 * color that follows press and hover interactions, and a content color that also depends on the
 * enabled flag. The outer Box holds the click handling, minimum height and vertical padding. It
 * then hands the content color and the horizontal padding type to one private layout function per
 * variant, and each of those only arranges a Row of avatar, text and icons.
 */
package com.velvomex.android.sds.compose.components.list.linkitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.caretRight
import com.velvomex.android.assets.icons.square.Info
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemDimens
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The default onClick does nothing, so a row without a handler still takes taps and shows its
 * press colors. contentDescription is only used as the click label for accessibility.
 */
@Composable
internal fun LinkItem(
    variant: LinkItemVariant,
    contentDescription: RichTextContent? = null,
    enabled: Boolean = true,
    paddingType: ListContentPaddingType = ListContentPaddingType.Medium,
    onClick: () -> Unit = {},
) {
    // remember keeps one source across recompositions; both color helpers and clickable must share
    // this instance so a press seen by clickable reaches both colors, and a fresh source per
    // recomposition would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }

    // Background palette turned into an interaction-driven color; its value is read in the Box
    // modifier below, not passed to the content.
    val baseContentColor = LinkItemDimens.LinkItemContentColors.INSTANCE.colors(currentComposer, 0).rememberInteractionColor(
        interactionSource = interactionSource,
    )
    // This one color is given to every text and icon in all four layouts, so disabled or pressed
    // styling comes from here rather than from each layout.
    val stateContentColor = rememberStateColor(
        stateColors = LinkItemDimens.LinkItemStateColors.INSTANCE.colors(enabled, currentComposer, 0),
        interactionSource = interactionSource,
    )
    // Only the plain text of the rich content is kept; if contentDescription or its nested value
    // is null, clickable gets a null label.
    val contentDescriptionText = contentDescription?.value?.text

    // Modifier order matters: clickable and background come before padding, so the tap area and
    // background cover the vertical padding too, and heightIn keeps the row at least minHeight
    // even when its content is shorter. indication is null, so the color changes are the only
    // press feedback.
    Box(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = contentDescriptionText,
            onClick = onClick,
        ).background(
            color = baseContentColor.value,
        ).heightIn(
            min = LinkItemDimens.INSTANCE.minHeight.dp,
        ).padding(
            vertical = SdsTheme.spatial.spacing.contentGap,
        ),
    ) {
        // Only Caret receives enabled, because it alone dims a custom icon tint; the others rely
        // on the state color.
        when (variant) {
            is LinkItemVariant.Avatar -> AvatarContent(avatar = variant, contentPadding = paddingType, color = stateContentColor.value)
            is LinkItemVariant.AvatarCaret -> AvatarCaretContent(avatarCaret = variant, contentPadding = paddingType, color = stateContentColor.value)
            is LinkItemVariant.Caret -> CaretContent(caret = variant, contentPadding = paddingType, color = stateContentColor.value, enabled = enabled)
            is LinkItemVariant.InfoBody -> InfoBodyContent(infoBody = variant, contentPadding = paddingType, color = stateContentColor.value)
        }
    }
}

/**
 * Avatar, then a weighted left text column, then an end-aligned right column. Any of the four
 * strings may be null and is skipped, but an empty column is still a Row child and still gets
 * contentGap spacing around it.
 */
@Composable
private fun AvatarContent(
    avatar: LinkItemVariant.Avatar,
    contentPadding: ListContentPaddingType,
    color: Color,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = contentPadding.horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.contentGap),
    ) {
        // The variant supplies its own avatar content, drawn at the start of the row.
        avatar.avatar()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
        ) {
            avatar.topLeftString?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.title,
                    color = color,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            avatar.bottomLeftString?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.caption,
                    color = color,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // With no weight this column is measured before the weighted left column, so right-side
        // text keeps its full width and the left text gets only what remains.
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
        ) {
            avatar.topRightString?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.title,
                    color = color,
                )
            }
            avatar.bottomRightString?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.caption,
                    color = color,
                )
            }
        }
    }
}

/**
 * Same frame as AvatarContent, but the title is required, the caption optional, and the trailing
 * slot is an extra-small caret.
 */
@Composable
private fun AvatarCaretContent(
    avatarCaret: LinkItemVariant.AvatarCaret,
    contentPadding: ListContentPaddingType,
    color: Color,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = contentPadding.horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.contentGap),
    ) {
        avatarCaret.avatar()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
        ) {
            renderText(
                text = avatarCaret.title,
                textStyle = SdsTheme.typography.title,
                color = color,
                modifier = Modifier.fillMaxWidth(),
            )
            avatarCaret.caption?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.caption,
                    color = color,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
        ) {
            drawIcon(
                icon = Assets.icons.caretRight,
                size = IconSize.SIZE_XS,
                color = color,
            )
        }
    }
}

/**
 * Spacing here uses explicit Spacers instead of spacedBy, so gaps appear only next to content that
 * exists. With no leading icon, the title starts right at the horizontal padding.
 */
@Composable
private fun CaretContent(
    caret: LinkItemVariant.Caret,
    contentPadding: ListContentPaddingType,
    color: Color,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = contentPadding.horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        caret.icon?.let {
            Column {
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.iconGap))
                // A custom icon tint is dimmed while the item is disabled
                val iconTint = caret.iconColor?.let { tint ->
                    if (!enabled) tint.copy(alpha = SdsTheme.opacity.disabled) else tint
                }
                // Falls back to the shared state color when the variant has no iconColor; for
                // example, a disabled row with a custom tint draws that tint at the disabled
                // opacity, while without a tint it uses the already disabled state color.
                drawIcon(
                    icon = it,
                    color = iconTint ?: color,
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.iconGap))
            }
            // Horizontal gap between the leading icon and the text, added only when an icon is
            // present.
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.iconGap))
        }
        Column(
            modifier = Modifier.weight(1f),
        ) {
            renderText(
                text = caret.title,
                textStyle = SdsTheme.typography.title,
                color = color,
                modifier = Modifier.fillMaxWidth(),
            )
            // The textGap spacer sits inside the let, so a title without a caption has no trailing
            // gap.
            caret.caption?.let {
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.textGap))
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.caption,
                    color = color,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Gap between the text column and the trailing caret.
        Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.contentGap))
        // The caret uses drawIcon's default size, unlike the extra-small caret in
        // AvatarCaretContent, and the iconGap spacers above and below make its column taller than
        // the icon alone.
        Column {
            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.iconGap))
            drawIcon(
                icon = Assets.icons.caretRight,
                color = color,
            )
            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.iconGap))
        }
    }
}

/**
 * Single line of body-style text taking all free width, followed by an info icon. The icon has no
 * click of its own; the whole row's click applies.
 */
@Composable
private fun InfoBodyContent(
    infoBody: LinkItemVariant.InfoBody,
    contentPadding: ListContentPaddingType,
    color: Color,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = contentPadding.horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        renderText(
            text = infoBody.title,
            textStyle = SdsTheme.typography.body,
            color = color,
            modifier = Modifier.weight(1f),
        )
        // Keeps the text from running up to the icon when it fills its weighted width.
        Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.contentGap))
        Column {
            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.iconGap))
            drawIcon(
                icon = Assets.icons.Info,
                color = color,
            )
            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.iconGap))
        }
    }
}
