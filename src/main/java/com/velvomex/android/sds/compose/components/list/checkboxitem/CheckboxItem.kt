package com.velvomex.android.sds.compose.components.list.checkboxitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.control.checkbox.Checkbox
import com.velvomex.android.sds.compose.components.list.checkboxitem.utils.CheckboxPaddingValues
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Displays a selectable item with a checkbox and either header and body text or the custom content of a variant.
 *
 * @param header Header text to display.
 * @param body Body text to display.
 * @param variant An optional variant whose custom content replaces the header and body.
 * @param isSelected Whether the checkbox is selected.
 * @param isEnabled Whether the checkbox is enabled.
 * @param contentPadding The type of content padding to use.
 * @param onCheckedChange The callback function to call when the checked state changes.
 */
@Composable
fun CheckboxItem(
    header: TextContent? = null,
    body: TextContent? = null,
    @Suppress("VariableNaming") variant: CheckboxVariant? = null,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    contentPadding: ListContentPaddingType = ListContentPaddingType.Medium,
    onCheckedChange: (Boolean) -> Unit = { },
) {
    // Padding is looked up from the ListContentPaddingType, which defaults to Medium.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CheckboxPaddingValues.paddingFor(contentPadding)),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Top alignment overrides the row's vertical centering, so the checkbox stays at the top
        // edge when the text spans several lines.
        Checkbox(
            checked = isSelected,
            onClick = onCheckedChange,
            modifier = Modifier.align(Alignment.Top),
            isEnabled = isEnabled,
        )

        // Weight 1f gives the text all the width left after the checkbox and gap, so long text
        // wraps instead of pushing the checkbox aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.gap),
            horizontalAlignment = Alignment.Start,
        ) {
            // A Custom variant replaces the header and body entirely, so both are ignored even
            // when non-null. A null variant or any other variant falls through to the header and
            // body text.
            when (variant) {
                is CheckboxVariant.Custom -> variant.content()

                else -> {
                    // A null header or body is skipped, so it adds no gap. With both null and no
                    // Custom variant, the column stays empty.
                    if (header != null) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                modifier = Modifier.weight(1f),
                                text = header,
                                style = AppTheme.typography.headline,
                                color = AppTheme.colors.onSurface,
                            )
                        }
                    }

                    if (body != null) {
                        Text(
                            text = body,
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.onSurface,
                        )
                    }
                }
            }
        }
    }
}
