package com.velvomex.android.sds.compose.components.field.standard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.field.base.AssistiveTextAnimated
import com.velvomex.android.sds.compose.components.field.input.inputField
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText as AssistiveMessage
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.InputValidation
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * A text entry field with an optional assistive text message shown below it.
 *
 * @param label Primary content for the input field.
 * @param input The current state of the input field.
 * @param prefix Optional leading content for inputs.
 * @param fieldType The field icon type for the input field.
 * @param inputType The type of input for the field.
 * @param inputValidation The input validation being used for the text field.
 * @param returnKey The return key to display for the keyboard.
 * @param assistiveMessage An object containing an optional, single assistive message for the input field.
 * @param isEnabled Whether the input field is enabled.
 * @param onReturnKeyClick Callback called when the keyboard return key is clicked.
 * @param onTextChange Callback called when the input in the text field has been changed.
 */
@Composable
fun TextEntryStandard(
    label: TextContent,
    input: String = "",
    prefix: TextContent? = null,
    fieldType: FieldIcon = FieldIcon.Custom(),
    inputType: InputType = InputType.Text,
    inputValidation: InputValidation = InputValidation.Text,
    returnKey: ReturnKey = ReturnKey.Return,
    assistiveMessage: AssistiveMessage? = null,
    isEnabled: Boolean = true,
    onReturnKeyClick: () -> Unit = { },
    onTextChange: (String) -> Unit = { },
) {
    // The Column takes no modifier from the caller. Only the theme content gap separates the field
    // from the assistive message below it.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.gap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every argument except the modifier is forwarded unchanged, so callers cannot pad or size
        // the input itself. A non-error message still shows below the field but leaves the field
        // in its normal state.
        inputField(
            modifier = Modifier,
            input = input,
            label = label,
            prefix = prefix,
            fieldType = fieldType,
            inputValidation = inputValidation,
            // An error assistive message puts the field into its error state
            isError = assistiveMessage is AssistiveMessage.AssistiveMessageError,
            isEnabled = isEnabled,
            returnKey = returnKey,
            inputType = inputType,
            onReturnKeyClick = onReturnKeyClick,
            onTextChange = { onTextChange(it) },
        )

        // Placed after the input so the message always sits below it. A null message is passed
        // through as is.
        AssistiveTextAnimated(assistiveMessage = assistiveMessage)
    }
}
