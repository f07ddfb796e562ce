/*
 * Renders a list row with a tappable header that shows or hides a description. The public
 * expandItem holds the expanded flag in remembered state and passes it down together with a click
 * callback. ExpandItemContent keeps no state of its own and draws only from its arguments. A click
 * flips the flag first and then reports the new value, so the caret icon and the description block
 * follow the flag on the next recomposition. The header row uses one interaction source for both
 * its click handling and its background color.
 */
package com.velvomex.android.sds.compose.components.list.expanditem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.caretUp
import com.velvomex.android.assets.icons.square.getCaretDownIcon
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.list.expanditem.utils.ExpandItemColors
import com.velvomex.android.sds.compose.components.list.expanditem.utils.ExpandItemDimens
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Displays a **ExpandItem** component.
 *
 * **Example:**
 * ```
 * expandItem(
 *     title = RichTextContent(
 *         richText = annotatedString
 *     ),
 *     description = RichTextContent(
 *         richText = annotatedString,
 *     ),
 * )
 * ```
 *
 * @param title Text of title.
 * @param description Component of expanded view.
 * @param contentPadding [ListContentPaddingType]
 * to apply to the composable.
 * @param onExpandedChange Event that occurs when clicked.
 */
@Composable
fun expandItem(
    title: RichTextContent,
    description: RichTextContent,
    contentPadding: ListContentPaddingType = ListContentPaddingType.Medium,
    onExpandedChange: ((Boolean) -> Unit) = {}
) {
    // The flag starts collapsed on first composition, and remember keeps it across recompositions;
    // callers cannot set it, only observe its changes through onExpandedChange.
    var expanded by remember { mutableStateOf(false) }
    // The onClick lambda toggles before calling back, so onExpandedChange receives the new state:
    // true after the first click, false after the second.
    ExpandItemContent(
        header = title,
        expandedText = description,
        expanded = expanded,
        contentPadding = contentPadding,
        onClick = {
            expanded = !expanded
            onExpandedChange(expanded)
        }
    )
}

/**
 * Expansion is whatever the caller passes in, so the view changes only when a new expanded value
 * arrives through recomposition.
 */
@Composable
private fun ExpandItemContent(
    header: RichTextContent,
    expandedText: RichTextContent,
    expanded: Boolean = false,
    contentPadding: ListContentPaddingType,
    onClick: () -> Unit = {}
) {
    // The same source goes to clickable and to the color lookup, so presses on the row drive the
    // background color; remember keeps one source for the life of the item.
    val interactionSource = remember { MutableInteractionSource() }
    // The result is read through .value inside the background modifier below.
    val backgroundColor = ExpandItemColors.INSTANCE.colors(currentComposer, 0).rememberInteractionColor(interactionSource)
    Column {
        // Modifier order matters: clickable comes first so the full-width row is the touch target,
        // indication is null so the background color is the only press feedback, and padding comes
        // after defaultMinSize so the minimum height includes the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onClick
                )
                .background(backgroundColor.value)
                .defaultMinSize(minHeight = Dp(ExpandItemDimens.INSTANCE.minHeight))
                .padding(
                    horizontal = contentPadding.horizontalPadding,
                    vertical = SdsTheme.spatial.spacing.itemGap
                ),
            horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the icon and the spacing, so the
            // caret keeps its place at the end of the row.
            renderText(
                text = header,
                textStyle = SdsTheme.typography.primary,
                color = SdsTheme.colors.foreground,
                modifier = Modifier.weight(1f)
            )
            // Top alignment rather than centering keeps the caret level with the top of a
            // multi-line title.
            Box(modifier = Modifier.align(Alignment.Top)) {
                // An up caret is shown when open and a down caret when closed; the choice is
                // remade on each recomposition after a toggle.
                val iconName = if (expanded) {
                    Assets.icons.caretUp
                } else {
                    Assets.icons.getCaretDownIcon()
                }
                drawIcon(
                    icon = iconName,
                )
            }
        }
        // The description is composed only while expanded, so nothing of it is laid out when
        // collapsed. It uses the header's horizontal padding, so both texts start at the same
        // inset.
        if (expanded) {
            renderText(
                text = expandedText,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.foreground,
                modifier = Modifier
                    .padding(
                        horizontal = contentPadding.horizontalPadding,
                        vertical = SdsTheme.spatial.spacing.itemGap
                    )
            )
        }
    }
}
