/*
 * Fills the linked-debit template with a bank name and the account's last four digits. Each value
 * is converted as a string through ComposeConfig.converter and bound by key, and the JvmName fixes
 * the Java-facing class name as LinkedDebitKt.
 */
@file:JvmName("LinkedDebitKt")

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
public fun linkedDebit(charSequence: CharSequence?, charSequence2: CharSequence?, function1: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val resolved = ComposeConfig.converter.convertComposed(charSequence ?: "Linked", VariableType.string)
    // A null last four becomes "****", so ("Bank", null) binds "Bank" and "****".
    val resolved2 = ComposeConfig.converter.convertComposed(charSequence2 ?: "****", VariableType.string)
    // The keys carry the linkedDebit prefix, so they must match this template's own placeholders.
    return RichText(
        stringResource(StringResources.linkedDebitText),
        listOf(VariableData(resolved, "linkedDebitBankName", VariableType.string), VariableData(resolved2, "linkedDebitLastFour", VariableType.string)),
    ).buildVariableText(function1)
}
