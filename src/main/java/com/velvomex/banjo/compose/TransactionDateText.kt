/*
 * Formats a completed transaction's date for display inside its resource string during
 * composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

/**
 * The transaction date text: the date formatted with dateMedium under key "transactionDateCompleted",
 * as in transactionDateCompleted, over its own string.
 */
@Composable
public fun transactionDate(transactionDateCompleted: LocalDate, builder: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The date is required, so unlike the amount builders there is no placeholder branch. The
    // converter always receives a LocalDate with dateMedium.
    val converted = ComposeConfig.converter.convertComposed(transactionDateCompleted, VariableType.dateMedium)
    // The builder parameter, null by default, is handed to buildVariableText unchanged, as
    // onLinkClick is in the other builders.
    return RichText(
        stringResource(R.string.transaction_date),
        listOf(VariableData(converted, "transactionDateCompleted", VariableType.dateMedium)),
    ).buildVariableText(builder)
}
