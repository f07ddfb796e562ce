/*
 * Renders the detail view of one account-history entry as label/value rows, each followed by a
 * divider, with an optional sticky cancel button below them. showDetail reads everything from the
 * HistoryDetailsData it is given. It reports a cancel tap only by calling onCancelClickListener
 * with the button's path, leaving the action itself to the caller.
 */
package com.velvomex.features.invest.accounthistory.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as StandardButton
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.invest.accounthistory.ui.mvvm.model.AccountHistoryDetailsUiState
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The whole output depends on data, and the cancel callback is the only thing it calls.
 */
@Composable
fun showDetail(
    data: AccountHistoryDetailsUiState.HistoryDetailsData,
    onCancelClickListener: (String) -> Unit,
) {
    // Null when historyItem, detail or fields is missing; in that case the padded Column is
    // emitted empty.
    val context = data.historyItem?.detail?.fields
    Column(
        modifier = Modifier.padding(
            vertical = SdsTheme.spatial.spacing.contentVertical,
            horizontal = SdsTheme.spatial.spacing.contentHorizontal,
        ),
    ) {
        if (context != null) {
            context.forEach {
                // Both texts take weight 1f, so label and value split the row width equally, with
                // the label aligned to the start and the value to the end.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = it.field,
                        style = SdsTheme.typography.fieldLabel,
                        color = SdsTheme.colors.text,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = it.value,
                        style = SdsTheme.typography.fieldValue,
                        color = SdsTheme.colors.text,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End
                    )
                }
                // A divider follows every row, including the last one, so a list of n fields draws
                // n dividers.
                Divider(
                    modifier = Modifier.padding(
                        vertical = SdsTheme.spatial.spacing.dividerVertical,
                    )
                )
            }
            // The cancel button is only shown together with the detail fields
            data.historyItem?.detail?.cancelButton?.let { cancelButton ->
                StickyBox {
                    ButtonPattern {
                        StandardButton(
                            text = RichTextContent.Text(cancelButton.text),
                            variant = ButtonVariant.Primary,
                            size = ButtonSize.Xl,
                        ) {
                            // The caller gets the path string, not the button text;
                            // AccountHistoryDetailScreen wires this to requestCancel.
                            onCancelClickListener(cancelButton.path)
                        }
                    }
                }
            }
        }
    }
}
