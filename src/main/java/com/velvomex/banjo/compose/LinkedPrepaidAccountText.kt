/*
 * Builds the linked prepaid account line from linkedPrepaidBankName and linkedPrepaidLastFour.
 * Each value is converted separately as a string by ComposeConfig.converter. The results are bound
 * under keys "linkedPrepaidBankName" and "linkedPrepaidLastFour" to the linkedPrepaidAccountText
 * template. The optional RichText transform is then passed to buildVariableText.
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

@Composable
public fun linkedPrepaidAccountText(
    linkedPrepaidBankName: CharSequence,
    linkedPrepaidLastFour: CharSequence,
    modifiers: ((RichText) -> RichText)? = null,
): RichTextContent {
    val bankNameText =
        ComposeConfig.converter.convertComposed(linkedPrepaidBankName,
            VariableType.string)
    // Because the last-four value arrives as a CharSequence rather than a number, a value such as
    // "0042" reaches the converter as text, with its leading zeros intact.
    val lastFourText =
        ComposeConfig.converter.convertComposed(linkedPrepaidLastFour,
            VariableType.string)
    // The two variables share a type and differ only by key. Swapping the keys would put the bank
    // name where the template expects the last-four value, and the reverse.
    return buildVariableText(
        text =
            RichText(text =
                stringResource(StringResources.linkedPrepaidAccountText),
                variables =
                    listOf(
                        VariableData(
                            formattedString =
                                bankNameText,
                            key =
                                "linkedPrepaidBankName",
                            type =
                                VariableType.string
                        ),
                        VariableData(
                            formattedString =
                                lastFourText,
                            key =
                                "linkedPrepaidLastFour",
                            type =
                                VariableType.string
                        )
                    )
            ),
        modifiers = modifiers,
    )
}
