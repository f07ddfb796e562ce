/*
 * Lays out a list row with up to two lines of rich text on the left and a toggle on the right,
 * padded by the chosen size. The text column takes all the width the toggle leaves. The checked
 * state lives with the caller, which gets each change through onCheckedChange.
 */
package com.velvomex.android.sds.compose.components.list.toggleitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.control.toggle.Toggle
import com.velvomex.android.sds.compose.components.list.toggleitem.utils.ToggleItemPadding
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun ToggleItemContent(
    primary: RichTextContent? = null,
    secondary: RichTextContent? = null,
    checked: Boolean,
    enabled: Boolean = true,
    type: ListContentPaddingType = ListContentPaddingType.Medium,
    onCheckedChange: (Boolean) -> Unit = {}
){
    // Row insets come from ToggleItemPadding, and the theme gap separates the text column from the
    // toggle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ToggleItemPadding.getPadding(type)),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing().gap),
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) gives the column the width left after the toggle is measured, so long text
        // wraps instead of pushing the toggle off. Its top alignment overrides the row's centring.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = SdsTheme.spatial.spacing().small)
                .align(alignment = Alignment.Top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // A null primary or secondary draws nothing, so either line may be left out.
            primary?.renderText(
                style = SdsTheme.typography.bodyLarge,
                color = SdsTheme.colors.textPrimary,
                modifier = Modifier.fillMaxWidth()
            )
            secondary?.renderText(
                style = SdsTheme.typography.bodySmall,
                color = SdsTheme.colors.textPrimary,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Toggle(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            enabled = enabled
        )
    }
}
