/*
 * Lays out one selectable list row: a checkbox followed by a text column, spaced by the theme's
 * content gap and inset by ListContentPadding for the chosen type. The checkbox only shows the
 * caller's checked flag and reports taps through onCheckedChange, so the caller owns the state and
 * must pass the new value back in. The text column shows either a legal supplement or the title
 * and subtitle, never both.
 */
package com.velvomex.android.sds.compose.components.list.checkboxitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.control.checkbox.Checkbox
import com.velvomex.android.sds.compose.components.list.checkboxitem.utils.ListContentPadding
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun CheckboxItem(
    title: RichTextContent? = null,
    subtitle: RichTextContent? = null,
    supplement: SupplementContent? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    type: ListContentPaddingType = ListContentPaddingType.Medium,
    onCheckedChange: (Boolean) -> Unit = { },
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                paddingValues = ListContentPadding.contentPadding(
                    type = type,
                ),
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = SdsTheme.spatial.spacing.contentGap,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The top alignment overrides the row's centered alignment, so the box stays level with
        // the first text line when the column grows taller.
        Checkbox(
            isSelected = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.align(Alignment.Top),
            enabled = enabled,
        )
        // Weight 1 gives the column all the width left after the checkbox, so long text wraps
        // instead of pushing the box aside.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(
                space = SdsTheme.spatial.spacing.contentGap,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // A Legal supplement replaces the title and subtitle entirely; for any other value,
            // including null, each one renders only if it is non-null.
            when (supplement) {
                is SupplementContent.Legal -> supplement.legalString()
                else -> {
                    title?.let {
                        Row {
                            title.renderText(
                                style = SdsTheme.typography.titleStyle,
                                color = SdsTheme.colors.textColor,
                                modifier = Modifier.weight(1F),
                            )
                        }
                    }
                    subtitle?.renderText(
                        style = SdsTheme.typography.subtitleStyle,
                        color = SdsTheme.colors.textColor,
                    )
                }
            }
        }
    }
}
