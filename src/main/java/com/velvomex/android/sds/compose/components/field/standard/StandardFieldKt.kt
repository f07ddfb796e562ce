/*
 * Builds a standard input field as a vertical column, with a TextInputField above and a BaseField
 * below. The input receives the caller's label, text, type, validation, return key and callbacks.
 * The same assistive text both drives the input's error border and is shown by the BaseField, so
 * the border and the message reflect one state.
 */
package com.velvomex.android.sds.compose.components.field.standard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.field.base.BaseField
import com.velvomex.android.sds.compose.components.field.input.TextInputField
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.InputValidation
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
public fun StandardField(
    label: RichTextContent,
    value: String = "",
    placeholder: RichTextContent? = null,
    leadingContent: LeadingContent = LeadingContent.Simple(),
    inputType: InputType = InputType.Text,
    validation: InputValidation = InputValidation.Text,
    returnKey: ReturnKey = ReturnKey.Return,
    assistiveText: AssistiveText? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
) {
    // Only an ErrorText assistive text turns the error border on; null or any other variant leaves
    // it off.
    val showError = assistiveText is AssistiveText.ErrorText

    // The gap between the input and the assistive text comes from the theme's island spacing
    // token.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.island),
    ) {
        // Each new text is forwarded unchanged to the caller's onValueChange through a wrapping
        // lambda.
        TextInputField(
            modifier = Modifier,
            label = label,
            value = value,
            placeholder = placeholder,
            leadingContent = leadingContent,
            inputType = inputType,
            validation = validation,
            returnKey = returnKey,
            showErrorBorder = showError,
            enabled = enabled,
            onClick = onClick,
            onValueChange = { onValueChange(it) },
        )

        // This receives the same assistiveText as the error check above, null included, so the
        // message matches the border state.
        BaseField(
            assistiveText = assistiveText,
        )
    }
}
