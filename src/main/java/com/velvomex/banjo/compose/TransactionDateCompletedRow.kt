/*
 * Builds the completed-date row: the date is formatted by the shared ComposeConfig converter,
 * stored with its variable type in RichText beside the localized template, and buildVariableText
 * finishes it with the optional builder.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

/**
 * The builder defaults to null and is forwarded as is.
 */
@Composable
fun transactionDateCompletedRow(transactionDateCompleted: LocalDate,
        builder: ((RichTextVariables) -> Unit)? = null): RichTextContent {
    // The same dateMedium type goes to the converter and into VariableData below; keep the two
    // matched when changing the format.
    val transactionDateCompletedFormatted = ComposeConfig.converter.convertComposed(transactionDateCompleted, VariableType.dateMedium)

    // Formatting runs before RichText is built, on every recomposition.
    return RichText(
            text = stringResource(StringResources.transactionDateCompletedText),
            variables = listOf(
                VariableData(
                    formattedString = transactionDateCompletedFormatted,
                    key = "transactionDateCompleted",
                    type = VariableType.dateMedium
                )
            ),
        ).buildVariableText(
            builder
        )
}
