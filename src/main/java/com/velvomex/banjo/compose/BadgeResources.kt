/*
 * Builds the savings-percentage badge as rich text during composition: the percentage goes through
 * the shared ComposeConfig converter, then into buildVariableText with the badge's string
 * resource.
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

/**
 * Badge texts with a value. The percentage is a whole number bound to key "percent".
 */
object BadgeResources {
    /**
     * Example: savingsPercentage(25) converts 25 as VariableType.integer and binds the result
     * under percent with that same type.
     */
    @Composable
    fun savingsPercentage(percent: Int): RichTextContent = RichText(
        stringResource(StringResources.savingsPercentage),
        listOf(VariableData(ComposeConfig.converter.convertComposed(percent, VariableType.integer), "percent", VariableType.integer)),
    ).buildVariableText()
}
