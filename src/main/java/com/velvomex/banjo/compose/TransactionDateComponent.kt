/*
 * Produces the completed-transaction label with its date filled in: the LocalDate is formatted
 * through the shared converter using the medium date type, stored as the one variable keyed
 * transactionDateCompleted, and merged with the label resource by buildVariableText along with the
 * optional builder.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableBuilder
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

@Composable
fun transactionDateCompleted(
    transactionDateCompleted: LocalDate,
    builder: (VariableBuilder.() -> Unit)? = null,
): RichTextContent {
    // The same VariableType.dateMedium is given to the converter here and recorded on the
    // VariableData below, so the stored type describes how the string was made.
    val transactionDateCompletedConverted = ComposeConfig.converter.convertComposed(transactionDateCompleted, VariableType.dateMedium)
    return buildVariableText(RichText(
        text = stringResource(R.string.transactionDateCompletedLabel),
        variables = listOf(
            VariableData(
                type = VariableType.dateMedium,
                key = "transactionDateCompleted",
                formattedString = transactionDateCompletedConverted,
            ),
        )
    ), builder)
}
