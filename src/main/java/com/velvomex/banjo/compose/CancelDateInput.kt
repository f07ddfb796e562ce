/*
 * Converts an optional date through ComposeConfig.converter and fills it into the cancel date
 * string as the variable cancelDate. The optional callback is then passed to buildVariableText.
 */
@file:JvmName("CancelDateInput")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.BanjoStrings
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

/**
 * Builds the cancel date rich text during composition. The callback may be null.
 */
@Composable
public fun createCancelDateField(date: LocalDate?, onValueChange: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // A null date becomes an empty string converted as VariableType.string; otherwise the date is
    // converted as dateMedium. The VariableData below is tagged dateMedium in both cases.
    val converted = ComposeConfig.converter.convertComposed(date ?: "", if (date != null) VariableType.dateMedium else VariableType.string)
    // The explicit import outranks this package's own BanjoStrings object, so cancel_date_text
    // comes from com.velvomex.android.banjo.compose.BanjoStrings.
    return RichText(
        stringResource(BanjoStrings.cancel_date_text),
        listOf(VariableData(converted, "cancelDate", VariableType.dateMedium)),
    ).buildVariableText(onValueChange)
}
