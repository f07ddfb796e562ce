package com.velvomex.android.sds.compose.components.list.radioitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.control.radio.Radio
import com.velvomex.android.sds.compose.components.list.radioitem.utils.RadioItemPadding
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A list item component with a radio button.
 *
 * @param title The optional title of the component.
 * @param caption The optional subheader/caption of the component.
 * @param badge The badge to display on the list item.
 * @param checked [Boolean] value that represents the selection state of the radio item.
 * @param enabled [Boolean] value that represents the enabled/disabled state of the radio item.
 * @param paddingType the type of padding to be used inside the item, [ListContentPaddingType.Medium]
 * by default.
 * @param onCheckedChange Optional param to provide an action on [Boolean] updates that triggered.
 */
@Composable
fun RadioItem(
    title: RichTextContent? = null,
    caption: RichTextContent? = null,
    badge: RadioItemBadge? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    paddingType: ListContentPaddingType = ListContentPaddingType.Medium,
    onCheckedChange: ((Boolean) -> Unit)? = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(RadioItemPadding.getPadding(paddingType)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemGap),
    ) {
        // Top alignment overrides the row's vertical centering, keeping the radio level with the
        // first line when text wraps.
        Radio(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.align(Alignment.Top),
            enabled = enabled,
        )

        // Weight makes the text column take all width left over, so long text wraps instead of
        // pushing the badge out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemGap),
        ) {
            // A null title or caption emits nothing, so the column adds no gap for it.
            title?.let {
                Row {
                    renderText(
                        text = it,
                        textStyle = SdsTheme.typography.titleStyle,
                        color = SdsTheme.colors.itemText,
                        modifier = Modifier.weight(1f),
                    )
                }
            }

            caption?.let {
                renderText(
                    text = it,
                    textStyle = SdsTheme.typography.captionStyle,
                    color = SdsTheme.colors.itemText,
                )
            }
        }

        // A null badge adds neither spacer nor badge; the type check also smart-casts to reach the
        // slot.
        if (badge is RadioItemBadge.Badge) {
            // spacedBy also adds a gap on each side of this spacer, so a single-node badge sits
            // three item gaps from the text.
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.itemGap))
            badge.badge()
        }
    }
}
