/*
 * Formats a completed-transaction date through the shared ComposeConfig converter as a medium date
 * and inserts it into the localized label under the "transactionDateCompleted" key.
 * buildVariableText then turns the text and variable into content, with an optional click callback
 * passed through.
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
 * Shares its variable key and date type with transactionDateCompletedText and differs only in the
 * string resource, so the label resource needs a matching placeholder.
 */
@Composable
fun transactionDateCompletedLabel(
    transactionDateCompleted: LocalDate,
    onLinkClick: ((LinkData) -> Unit)? = null,
): RichTextContent {
    // VariableType.dateMedium is given both here and on the VariableData; changing one without the
    // other leaves the type stored on the variable out of step with the formatting used.
    val formattedDate = ComposeConfig.converter.convertComposed(transactionDateCompleted, VariableType.dateMedium)
    // No links list is passed, and onLinkClick, null by default, goes to buildVariableText
    // unchanged.
    return RichText(
            text = stringResource(StringResources.transactionDateCompletedLabel),
            variables = listOf(
                VariableData(
                    formattedString = formattedDate,
                    key = "transactionDateCompleted",
                    type = VariableType.dateMedium
                )
            )
        ).buildVariableText(onLinkClick = onLinkClick)
}
