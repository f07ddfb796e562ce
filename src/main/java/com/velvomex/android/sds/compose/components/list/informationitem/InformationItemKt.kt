/*
 * Draws one informational list row, choosing a layout from the runtime type of the InformationItem
 * it receives. An Icon variant gives a small icon followed by body text. An Avatar variant gives
 * the avatar slot, a left column of one or two texts and a right column of up to two texts. Both
 * layouts pad the row vertically by the theme item gap and take their colors and text styles from
 * SdsTheme. Optional texts that are null are skipped rather than drawn empty.
 */
package com.velvomex.android.sds.compose.components.list.informationitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Displays a **InformationItem** component.
 *
 * **Example:**
 * ```
 * InformationItem(
 *     variant = InformationItem.Icon(
 *         icon =  Assets.Icons.Square.Info,
 *         text = RichTextContent(
 *             text = "text",
 *         ),
 *     )
 * )
 * ```
 *
 * @param variant [InformationItem] component type to show.
 */
@Composable
internal fun InformationItem(
    variant: InformationItem
) {
    // A variant that is neither Icon nor Avatar matches no branch and draws nothing.
    when (variant) {
        is InformationItem.Icon -> {
            renderIconVariant(variant = variant)
        }

        is InformationItem.Avatar -> {
            renderTextVariant(variant = variant)
        }
    }
}

/**
 * Lays out the avatar, then a weighted left column, then a width-capped right column; the left
 * column takes whatever width the avatar and the right column leave.
 */
@Composable
private fun renderTextVariant(
    variant: InformationItem.Avatar
) {
    Row(
        modifier = Modifier
            .padding(
                vertical = SdsTheme.spatial.spacing.itemGap
            ),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is a composable slot invoked in place, so its own size decides how much space
        // it takes before the text columns.
        variant.avatar()
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.lineGap)
        ) {
            // The top-left text is required and always drawn; fillMaxWidth makes it span the
            // weighted column.
            renderText(
                text = variant.topLeftText,
                textStyle = SdsTheme.typography.primary,
                color = SdsTheme.colors.foreground,
                modifier = Modifier.fillMaxWidth()
            )
            // When this is null, the column holds only the top-left text, and spacedBy adds no gap
            // after a lone child.
            variant.bottomLeftText?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.secondary,
                    color = SdsTheme.colors.foreground,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // widthIn sets only a maximum, so short right texts keep their natural width while long
        // ones are held to InformationItemDimens.height; Alignment.End right-aligns both lines.
        Column(
            modifier = Modifier
                .widthIn(max = InformationItemDimens.height),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.lineGap),
            horizontalAlignment = Alignment.End
        ) {
            // If both right texts are null, the column is still composed but has no children.
            variant.topRightText?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.primary,
                    color = SdsTheme.colors.foreground
                )
            }
            variant.bottomRightText?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.secondary,
                    color = SdsTheme.colors.foreground
                )
            }
        }
    }
}

/**
 * No vertical alignment is set, so the row uses Row's default top alignment and the icon sits
 * level with the top of the text.
 */
@Composable
private fun renderIconVariant(
    variant: InformationItem.Icon
) {
    Row(
        modifier = Modifier
            .padding(
                vertical = SdsTheme.spatial.spacing.itemGap
            )
    ) {
        // The size is fixed at extra small whatever icon the variant carries.
        drawIcon(
            icon = variant.icon,
            size = IconSize.SIZE_XS,
            color = SdsTheme.colors.foreground
        )
        // An explicit Spacer gives the same one-item gap that spacedBy gives in the avatar layout.
        Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.itemGap))
        // weight(1f) lets the text fill the width left after the icon and the spacer.
        renderText(
            text = variant.text,
            textStyle = SdsTheme.typography.body,
            color = SdsTheme.colors.foreground,
            modifier = Modifier.weight(1f)
        )
    }
}
