/*
 * Renders a single-line text input whose border, floating label and prefix follow its focus,
 * content, enabled and error state. InputField derives an InputPhase from focus and emptiness and
 * passes it to TextFieldTransitionScope.Transition. The transition yields a progress and an
 * alignment, which LabelText uses to blend between body and label typography. The caller owns the
 * text: edits are validated, then trimmed to the mask's character limit, and only then handed to
 * onTextChange. The masking flag lives in InputField's remembered state and is passed to
 * makeVisualTransformation and EndIcon.
 */
package com.velvomex.android.sds.compose.components.field.input

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp

import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.field.input.transformations.CharacterLimitTransformation
import com.velvomex.android.sds.compose.components.field.standard.FieldType
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.InputValidation
import com.velvomex.android.sds.compose.components.field.utils.FieldKeyboardOptions
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.android.sds.compose.utils.visible
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * InputField allows users to enter text with ease.
 *
 * @param modifier Modifier for the TextField
 * @param input input from user
 * @param label label for the TextField
 * @param prefix preceding text for input
 * @param fieldType type of the field
 * @param inputType keyboard type and mask of the input
 * @param inputValidation filter
 * @param returnKey action on return key
 * @param isEnabled enabled state of the field
 * @param isError error state of the field
 * @param isTextMaskedDefault starting masking state of the field
 * @param onReturnKeyClick action performed when return key is clicked
 * @param onTextChange action performed when text is typed
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    input: String,
    label: TextContent,
    prefix: TextContent?,
    fieldType: FieldType,
    inputType: InputType,
    inputValidation: InputValidation,
    returnKey: ReturnKey,
    isEnabled: Boolean = false,
    isError: Boolean = false,
    isTextMaskedDefault: Boolean = true,
    onReturnKeyClick: () -> Unit = {},
    onTextChange: (String) -> Unit = {}
) {
    // remember has no keys, so isTextMaskedDefault is read only on first composition; later
    // changes to that argument do not reset the flag.
    var isTextMasked by remember { mutableStateOf(isTextMaskedDefault) }
    val focusRequester = FocusRequester()
    val mask = inputType.mask
    // Only a CharacterLimitTransformation mask supplies a limit; for any other mask this stays
    // null and edits are not truncated.
    val characterLimit =
        if (mask is CharacterLimitTransformation) mask.characterLimit else null
    val interactionSource = remember { MutableInteractionSource() }
    // The same interactionSource is given to BasicTextField, so this value flips whenever the text
    // field gains or loses focus and recomposes the phase, border and label.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Focus is checked before emptiness, so a focused field with no text is Focused and its label
    // moves just as it does for a field with content.
    val inputPhase = when {
        isFocused -> InputPhase.Focused
        input.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }

    // Error also takes the thicker focused width, so an unfocused field in error still stands out
    // by width as well as color.
    val borderWidth =
        if (isFocused || isError) InputFieldDimensions.focusedBorderWidth() else InputFieldDimensions.borderWidth()

    // Disabled is checked first, then error, then focus; a disabled field in error gets the
    // disabled color but still the thicker width chosen above.
    val borderColor = when {
        !isEnabled -> InputFieldColors.disabledBorderColor()
        isError -> InputFieldColors.errorBorderColor()
        isFocused -> InputFieldColors.focusedBorderColor()
        else -> InputFieldColors.unfocusedBorderColor()
    }

    // The border, min height and full width are applied on the text field itself, while the
    // decoration Row below draws the same border again around the padded content.
    val inputFieldModifier = modifier
        .border(borderWidth, borderColor, ShapeTokens.fieldShape)
        .focusRequester(focusRequester)
        .fillMaxWidth().defaultMinSize(minHeight = InputFieldDimensions.minHeight())

    BasicTextField(
        value = input,
        onValueChange = { changedInput ->
            if (inputValidation.textValidation.matches(changedInput)) {
                // Validation runs on the untruncated text, and a rejected edit is dropped, so the
                // field keeps showing the old input. For example, with a limit of 4, a pasted
                // "123456" that matches the validation becomes "1234".
                val limitedInput = characterLimit
                    ?.let { changedInput.take(it) }
                    ?: changedInput
                // The visible text changes only when the caller passes this value back as input.
                onTextChange(limitedInput)
            }
        },
        modifier = inputFieldModifier,
        enabled = isEnabled,
        textStyle = InputFieldTextStyle.textStyle(isEnabled),
        keyboardOptions = FieldKeyboardOptions.keyboardOptionsFor(inputType.keyboardType, returnKey),
        keyboardActions = KeyboardActions(
            onAny = { onReturnKeyClick() }
        ),
        singleLine = true,
        visualTransformation = fieldType.makeVisualTransformation(
            inputType.mask,
            isTextMasked
        ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(InputFieldTextStyle.cursorColor()),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .border(borderWidth, borderColor, ShapeTokens.fieldShape)
                    .padding(InputFieldDimensions.contentPadding(fieldType)),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.medium)
            ) {
                // Transition turns the phase into labelProgress, used for the label's text style,
                // and labelAlignment, used to place the label within the Box.
                TextFieldTransitionScope.Transition(inputPhase) { labelProgress, labelAlignment ->
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.small)
                        ) {
                            // This copy of the label takes the label style and is passed
                            // visible(false), so the column reserves room above the text row where
                            // LabelText sits once it floats.
                            Text(
                                label,
                                AppTheme.typography.label,
                                AppTheme.colors.contentSecondary,
                                Modifier.visible(false)
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.small)
                            ) {
                                // The prefix is left out while the field is unfocused and empty,
                                // the phase in which the label rests over the input area.
                                if (prefix != null && (inputPhase == InputPhase.UnfocusedNotEmpty ||
                                        inputPhase == InputPhase.Focused)
                                ) {
                                    Text(
                                        prefix,
                                        AppTheme.typography.body,
                                        if (isEnabled) {
                                            AppTheme.colors.contentPrimary
                                        } else {
                                            AppTheme.colors.contentPrimary.copy(alpha = AppTheme.opacity.disabled)
                                        }
                                    )
                                }
                                innerTextField()
                            }
                        }
                        // LabelText is laid over the Column in the same Box, so moving its
                        // alignment does not shift the text row.
                        Box(modifier = Modifier.align(labelAlignment)) {
                            LabelText(
                                label = label,
                                labelProgress = labelProgress,
                                isEnabled = isEnabled
                            )
                        }
                    }
                }
                // Centers the end icon vertically beside the weighted text area, which takes the
                // remaining width.
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    EndIcon(
                        fieldType = fieldType,
                        isTextMasked = isTextMasked,
                        isEnabled = isEnabled,
                        onButtonIconClick = { isTextMasked = !isTextMasked }
                    )
                }
            }
        }
    )
}

/**
 * The when has no else branch, so adding another FieldType subtype needs a branch here; for
 * Standard, the input type's mask is returned unchanged.
 */
@Composable
private fun FieldType.makeVisualTransformation(
    inputTypeTransformation: VisualTransformation,
    isTextMasked: Boolean
): VisualTransformation = when (this) {
    is FieldType.Standard -> inputTypeTransformation
}

@Composable
private fun LabelText(
    label: TextContent,
    labelProgress: Float,
    isEnabled: Boolean
) {
    // An enabled label uses the secondary content color; a disabled one uses the primary color at
    // the disabled opacity, matching the prefix and icon.
    val color = if (isEnabled) {
        AppTheme.colors.contentSecondary
    } else {
        AppTheme.colors.contentPrimary.copy(alpha = AppTheme.opacity.disabled)
    }
    // lerp blends the two styles by labelProgress: 0 gives the body style of a resting label, 1
    // gives the label style of a floated one, and 0.5 gives values halfway between.
    Text(
        label,
        lerp(AppTheme.typography.body, AppTheme.typography.label, labelProgress),
        color
    )
}

@Composable
private fun EndIcon(
    fieldType: FieldType,
    isTextMasked: Boolean,
    isEnabled: Boolean,
    onButtonIconClick: () -> Unit = {}
) {
    // EndIcon draws nothing unless the field is Standard and has an icon; its color follows the
    // enabled state like the prefix.
    if (fieldType is FieldType.Standard) {
        if (fieldType.icon != null) {
            Icon(
                icon = fieldType.icon,
                color = if (isEnabled) {
                    AppTheme.colors.contentPrimary
                } else {
                    AppTheme.colors.contentPrimary.copy(alpha = AppTheme.opacity.disabled)
                }
            )
        }
    }
}
