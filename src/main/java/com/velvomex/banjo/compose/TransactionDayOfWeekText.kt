/*
 * Takes a full LocalDate and formats it through the shared ComposeConfig converter with the
 * dayOfWeek type. The result goes into the localized text under the "transactionDayOfWeek" key,
 * and buildVariableText assembles the content with an optional click callback.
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
 * The parameter is a whole LocalDate rather than a weekday value, so the converter alone decides
 * how the day is rendered.
 */
@Composable
fun transactionDayOfWeekText(
    transactionDayOfWeek: LocalDate,
    onLinkClick: ((LinkData) -> Unit)? = null,
): RichTextContent {
    // VariableType.dayOfWeek appears both here and on the VariableData; changing only one leaves
    // the stored type out of step with the formatting used.
    val formattedDay = ComposeConfig.converter.convertComposed(transactionDayOfWeek, VariableType.dayOfWeek)
    // No links are supplied, and onLinkClick, which defaults to null, is forwarded unchanged to
    // buildVariableText.
    return RichText(
            text = stringResource(StringResources.transactionDayOfWeekText),
            variables = listOf(
                VariableData(
                    formattedString = formattedDay,
                    key = "transactionDayOfWeek",
                    type = VariableType.dayOfWeek
                )
            )
        ).buildVariableText(onLinkClick = onLinkClick)
}
