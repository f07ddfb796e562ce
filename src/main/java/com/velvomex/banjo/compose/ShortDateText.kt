/*
 * Turns a LocalDate into a date-bearing label: the date is formatted by the shared ComposeConfig
 * converter as a medium date and stored as the "ShortDate" variable of the localized text, then
 * buildVariableText produces the content.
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
 * onLinkClick defaults to null and is forwarded as is; no links list is given to the RichText
 * here.
 */
@Composable
fun shortDateText(
    shortDate: LocalDate,
    onLinkClick: ((LinkData) -> Unit)? = null,
): RichTextContent {
    // The dateMedium type passed to the converter is repeated on the VariableData, so both must
    // change together if the format changes.
    val formattedDate = ComposeConfig.converter.convertComposed(shortDate, VariableType.dateMedium)
    // The variable key is spelled "ShortDate" with a capital S, unlike the camel-case keys of the
    // transaction labels.
    return RichText(
            text = stringResource(StringResources.shortDateText),
            variables = listOf(
                VariableData(
                    formattedString = formattedDate,
                    key = "ShortDate",
                    type = VariableType.dateMedium
                )
            )
        ).buildVariableText(onLinkClick = onLinkClick)
}
