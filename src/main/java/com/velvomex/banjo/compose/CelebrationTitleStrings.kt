package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Celebration title; the first name is bound to key "firstName".
 */
public object CelebrationTitleStrings {
  @Composable
  public fun title(firstName: CharSequence): RichTextContent = RichText(
    stringResource(R.string.celebration_title),
    listOf(VariableData(ComposeConfig.converter.convertComposed(firstName, VariableType.string), "firstName", VariableType.string)),
  ).buildVariableText()
}
