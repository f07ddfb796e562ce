/*
 * Builds a year label for a transaction date. The full LocalDate is formatted by
 * ComposeConfig.converter with VariableType.dateYear and bound under key "transactionCalendarYear"
 * to the transactionCalendarYearText template. The optional RichText transform is then passed to
 * buildVariableText.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

/**
 * Takes a non-null LocalDate, so there is no missing-date case to handle.
 */
@Composable
public fun transactionCalendarYearText(
    transactionCalendarYear: LocalDate,
    modifiers: ((RichText) -> RichText)? = null,
): RichTextContent {
    // The value is converted before the template string is resolved.
    val yearText =
        ComposeConfig.converter.convertComposed(
            transactionCalendarYear,
            VariableType.dateYear
        )
    // The VariableData records dateYear, the same type used for the conversion above. Changing the
    // type in one place but not the other would leave the formatted string and its declared type
    // disagreeing.
    return buildVariableText(
        text =
            RichText(text =
                stringResource(StringResources.transactionCalendarYearText),
                variables =
                    listOf(
                        VariableData(
                            formattedString =
                                yearText,
                            key =
                                "transactionCalendarYear",
                            type =
                                VariableType.dateYear
                        )
                    )
            ),
        modifiers = modifiers,
    )
}
