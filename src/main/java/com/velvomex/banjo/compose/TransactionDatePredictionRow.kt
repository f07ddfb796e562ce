/*
 * Builds the predicted-date row: the date is formatted by the ComposeConfig converter, kept with
 * its variable type next to the localized template in RichText, and buildVariableText completes it
 * with the optional builder.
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
 * A null builder is the default and is passed straight through.
 */
@Composable
fun transactionDatePredictionRow(transactionDatePrediction: LocalDate,
        builder: ((RichTextVariables) -> Unit)? = null): RichTextContent {
    // Uses dateMediumDay, not the plain dateMedium format; the same type is recorded in
    // VariableData, so change both together.
    val transactionDatePredictionFormatted = ComposeConfig.converter.convertComposed(transactionDatePrediction, VariableType.dateMediumDay)

    // Nothing is remembered, so formatting repeats on each recomposition.
    return RichText(
            text = stringResource(StringResources.transactionDatePredictionText),
            variables = listOf(
                VariableData(
                    formattedString = transactionDatePredictionFormatted,
                    key = "transactionDatePrediction",
                    type = VariableType.dateMediumDay
                )
            ),
        ).buildVariableText(
            builder
        )
}
