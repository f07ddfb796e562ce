/*
 * Builds the linked savings account line by the same flow as linkedPrepaidAccountText. Two
 * CharSequence inputs are each converted as strings by ComposeConfig.converter and bound under
 * "linkedSavingsBankName" and "linkedSavingsLastFour" to the linkedSavingsAccountText template.
 * The optional RichText transform is passed through to buildVariableText.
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
public fun linkedSavingsAccountText(
    linkedSavingsBankName: CharSequence,
    linkedSavingsLastFour: CharSequence,
    modifiers: ((RichText) -> RichText)? = null,
): RichTextContent {
    // Each input gets its own converter call, so the bank name and the last-four value are
    // formatted independently before the template is resolved.
    val bankNameText = ComposeConfig.converter.convertComposed(linkedSavingsBankName,
        VariableType.string)
    val lastFourText =
        ComposeConfig.converter.convertComposed(linkedSavingsLastFour,
            VariableType.string)
    // The keys carry the savings prefix. The prepaid line uses different keys, so the two
    // templates cannot share placeholders even though their structure matches.
    return buildVariableText(
        text =
            RichText(text =
                stringResource(StringResources.linkedSavingsAccountText),
                variables =
                    listOf(
                        VariableData(
                            formattedString = bankNameText,
                            key =
                                "linkedSavingsBankName",
                            type =
                                VariableType.string
                        ),
                        VariableData(
                            formattedString =
                                lastFourText,
                            key =
                                "linkedSavingsLastFour",
                            type =
                                VariableType.string
                        )
                    )
            ),
        modifiers = modifiers,
    )
}
