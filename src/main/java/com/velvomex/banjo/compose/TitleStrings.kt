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

public object TitleStrings {
  @Composable
  public fun phoneVerificationTitle(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.phone_verification_title))

  @Composable
  public fun setupIdentityReceivedLbl(firstName: CharSequence): RichTextContent = RichText(
    stringResource(R.string.setup_identity_received_lbl),
    listOf(VariableData(ComposeConfig.converter.convertComposed(firstName, VariableType.string), "firstName", VariableType.string)),
  ).buildVariableText()
}
