/*
 * Builds the discount percent text from a free-form value. The value, or a "--%" placeholder when
 * it is null, goes through the shared converter and fills the discountPercentText template under
 * the key discountPercent. discountPercentText uses the same template and key.
 */
@file:JvmName("DiscountPercentKt")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

@Composable
public fun discountPercent(charSequence: CharSequence?, function1: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The given text and the fallback are both converted as VariableType.string, never as a
    // percent type.
    val converted = ComposeConfig.converter.convertComposed(charSequence ?: "--%", VariableType.string)
    return RichText(
        stringResource(StringResources.discountPercentText),
        listOf(VariableData(converted, "discountPercent", VariableType.string)),
    ).buildVariableText(function1)
}
