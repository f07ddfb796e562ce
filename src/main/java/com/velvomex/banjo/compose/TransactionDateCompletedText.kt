/*
 * Formats a completed-transaction date through the shared ComposeConfig converter as a medium date
 * and places it in the localized text under the "transactionDateCompleted" key. buildVariableText
 * then builds the content, with an optional click callback passed through.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.buildVariableText
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import java.time.LocalDate

/**
 * Matches transactionDateCompletedLabel in key, date type and callback handling, and differs only
 * in the string resource it reads, so a change to one should be checked against the other.
 */
@Composable
fun transactionDateCompletedText(
    transactionDateCompleted: LocalDate,
    onLinkClick: ((LinkData) -> Unit)? = null,
): RichTextContent {
    // The dateMedium type must match the one on the VariableData below, since both describe the
    // same formatted value.
    val formattedDate = ComposeConfig.converter.convertComposed(transactionDateCompleted, VariableType.dateMedium)
    // No links are supplied, and onLinkClick, which defaults to null, is forwarded unchanged to
    // buildVariableText.
    return RichText(
            text = stringResource(StringResources.transactionDateCompletedText),
            variables = listOf(
                VariableData(
                    formattedString = formattedDate,
                    key = "transactionDateCompleted",
                    type = VariableType.dateMedium
                )
            )
        ).buildVariableText(onLinkClick = onLinkClick)
}
