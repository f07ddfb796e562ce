/*
 * Renders an extra-large text entry field in one of two sizes, with optional assistive text
 * animated in below it. TextEntryXL picks the Default or Large field. Each wraps a BasicTextField
 * whose shown value always comes from the input parameter, so edits reach the caller only through
 * onValueChangeText, after validation and optional truncation to the mask's placeholder count.
 * Both fields keep remembered state for whether sensitive text is hidden and whether the field has
 * focus, and pass it to a layout composable drawn as the field's decoration.
 * visualTransformationFor chooses between password masking and the input type's own
 * transformation, and the Large variant also scrolls horizontally so the end of the text stays
 * visible.
 */
package com.velvomex.android.sds.compose.components.field.textentryxl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.eyeSlashBold
import com.velvomex.android.assets.icons.square.eyebold
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.field.base.showAssistiveText
import com.velvomex.android.sds.compose.components.field.input.transformations.MaskedVisualTransformation
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText2
import com.velvomex.android.sds.compose.components.field.textentryxl.utils.TextEntryXlColors
import com.velvomex.android.sds.compose.components.field.textentryxl.utils.TextEntryXlSpacing
import com.velvomex.android.sds.compose.components.field.utils.FieldKeyboardOptions
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme
import kotlinx.coroutines.launch

/**
 * Stacks the sized field and the assistive text slot in a column, spaced by the small layout
 * spacing. The field holds no text of its own, so the caller must pass each accepted value from
 * onValueChangeText back in as input for typing to appear.
 */
@Composable
fun TextEntryXL(
    label: RichTextContent,
    input: String = "",
    supportingText: RichTextContent? = null,
    size: TextEntryXLSize = TextEntryXLSize.Default,
    type: TextEntryXLFieldType = TextEntryXLFieldType.Simple,
    assistiveText: AssistiveText2? = null,
    inputType: InputType = InputType.Text,
    returnKey: ReturnKey = ReturnKey.Return,
    onValueChange: () -> Unit = {},
    onValueChangeText: (String) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // Size alone picks the composable, and every other argument goes through unchanged to
        // either variant.
        when (size) {
            TextEntryXLSize.Default -> {
                InputFieldXLDefault(
                    label = label,
                    supportingText = supportingText,
                    input = input,
                    fieldType = type,
                    inputType = inputType,
                    returnKey = returnKey,
                    onValueChange = onValueChange,
                    onValueChangeText = onValueChangeText,
                )
            }
            TextEntryXLSize.Large -> {
                InputFieldXLLarge(
                    label = label,
                    supportingText = supportingText,
                    input = input,
                    fieldType = type,
                    inputType = inputType,
                    returnKey = returnKey,
                    onValueChange = onValueChange,
                    onValueChangeText = onValueChangeText,
                )
            }
        }
        // Assistive text follows the field's alignment. It is start-aligned under the row-style
        // Default field and centered under the centered Large field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SdsTheme.spatial.layout.large),
            contentAlignment = when (size) {
                TextEntryXLSize.Default -> Alignment.TopStart
                TextEntryXLSize.Large -> Alignment.Center
            },
        ) {
            AssistiveTextSlot(assistiveText = assistiveText)
        }
    }
}

/**
 * Keeps the slot in the layout and animates it open or closed as assistiveText turns non-null or
 * null, so content below does not jump abruptly.
 */
@Composable
private fun AssistiveTextSlot(
    assistiveText: AssistiveText2?,
) {
    AnimatedVisibility(
        visible = assistiveText != null,
        enter = remember { expandVertically() },
        exit = remember { shrinkVertically() },
    ) { showAssistiveText(assistiveText) }
}

/**
 * Default size is a single-line field in body style, laid out as a row with supporting text, a
 * placeholder label and an optional eye toggle.
 */
@Composable
private fun InputFieldXLDefault(
    modifier: Modifier = Modifier,
    label: RichTextContent,
    input: String,
    supportingText: RichTextContent? = null,
    fieldType: TextEntryXLFieldType,
    inputType: InputType,
    returnKey: ReturnKey,
    initiallyFocused: Boolean = false,
    onValueChange: () -> Unit = {},
    onValueChangeText: (String) -> Unit = {},
) {
    // Sensitive text starts hidden. The layout's eye button flips this flag, and
    // visualTransformationFor reads it on each recomposition.
    var isTextMasked by remember { mutableStateOf(true) }
    var isFocusedState by remember { mutableStateOf(initiallyFocused) }

    val focusRequester = FocusRequester()

    // Only a MaskedVisualTransformation supplies a length limit. Any other mask leaves maskedCount
    // null and the text uncapped.
    val maskedCount = (inputType.mask as? MaskedVisualTransformation)?.placeholderCount
    // Caps what is displayed to the mask's slots even if the caller passes longer text. For
    // example, placeholderCount 4 and input "123456" show "1234".
    val inputToShow = if (maskedCount != null) input.take(maskedCount) else input

    // Any keyboard action key, whatever ReturnKey was chosen, calls the no-argument onValueChange.
    // Text itself is reported only through onValueChangeText. The decoration gets the untruncated
    // input, so its empty check looks at the caller's value.
    BasicTextField(
        value = inputToShow,
        onValueChange = {
            if (inputType.inputValidation.textValidation.matches(it)) {
                // An edit that fails the input type's text validation is dropped with no callback.
                // Because value is bound to input, the field then keeps showing the previous text.
                // Accepted text is capped exactly like the displayed value before it is reported.
                onValueChangeText(if (maskedCount != null) it.take(maskedCount) else it)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocusedState = focusState.isFocused
            },
        textStyle = SdsTheme.typography.body.copy(color = SdsTheme.colors.textSecondary),
        keyboardOptions = FieldKeyboardOptions.keyboardOptionsFor(
            keyboardType = inputType.keyboardType,
            returnKey = returnKey,
        ),
        keyboardActions = KeyboardActions(
            onAny = { onValueChange() },
        ),
        singleLine = true,
        visualTransformation = visualTransformationFor(fieldType, inputType.mask, isTextMasked),
        cursorBrush = SolidColor(Color(TextEntryXlColors.INSTANCE.getTextColor(currentComposer, 0).toULong())),
        decorationBox = { innerTextField ->
            TextEntryXLDefaultLayout(
                innerTextField = innerTextField,
                input = input,
                label = label,
                supportingText = supportingText,
                fieldType = fieldType,
                isMasked = isTextMasked,
                onTextMaskButtonClick = { isTextMasked = !isTextMasked },
            )
        },
    )
}

/**
 * Large size is a single-line field in headline style, centered over an underline whose color
 * follows focus. It scrolls horizontally instead of wrapping.
 */
@Composable
private fun InputFieldXLLarge(
    modifier: Modifier = Modifier,
    label: RichTextContent,
    input: String,
    supportingText: RichTextContent? = null,
    fieldType: TextEntryXLFieldType,
    inputType: InputType,
    returnKey: ReturnKey,
    initiallyFocused: Boolean = false,
    onValueChange: () -> Unit = {},
    onValueChangeText: (String) -> Unit = {},
) {
    var isTextMasked by remember { mutableStateOf(true) }
    var isFocusedState by remember { mutableStateOf(initiallyFocused) }

    // The same mask-derived cap as the Default field. It is null when the mask is not a
    // MaskedVisualTransformation.
    val maskedCount = (inputType.mask as? MaskedVisualTransformation)?.placeholderCount

    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Forwards incoming horizontal scroll deltas to the field's own scroll state
    val nestedScrollConnection = object : NestedScrollConnection {
        // Returns the whole delta, so enclosing scrollers never receive any pre-scroll. The
        // horizontal part is applied to the field's own scroll state with its sign flipped, since
        // a rightward drag should reveal earlier text by lowering the scroll value. The vertical
        // part is consumed but not applied anywhere. Each event launches its own coroutine.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            coroutineScope.launch {
                scrollState.scrollBy(-available.x)
            }
            return available
        }

        // Claims all fling velocity too, so a fling inside the field does not carry on into a
        // surrounding scroller.
        override suspend fun onPreFling(available: Velocity): Velocity {
            return available
        }
    }

    // The display cap works as in the Default field. Validation and reporting below also match it.
    val inputToShow = if (maskedCount != null) input.take(maskedCount) else input

    BasicTextField(
        value = inputToShow,
        onValueChange = {
            if (inputType.inputValidation.textValidation.matches(it)) {
                onValueChangeText(if (maskedCount != null) it.take(maskedCount) else it)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollConnection)
            .horizontalScroll(scrollState)
            .onFocusChanged { focusState ->
                isFocusedState = focusState.isFocused
            },
        textStyle = SdsTheme.typography.headline.copy(color = SdsTheme.colors.textSecondary),
        keyboardOptions = FieldKeyboardOptions.keyboardOptionsFor(
            keyboardType = inputType.keyboardType,
            returnKey = returnKey,
        ),
        keyboardActions = KeyboardActions(
            onAny = { onValueChange() },
        ),
        singleLine = true,
        visualTransformation = visualTransformationFor(fieldType, inputType.mask, isTextMasked),
        onTextLayout = { result ->
            coroutineScope.launch {
                // After every text layout, scrolls to the laid-out width. The scroll state clamps
                // this to its maximum, which leaves the field at its trailing end so the newest
                // characters stay visible. Each layout pass launches a new coroutine on the
                // remembered scope.
                scrollState.scrollTo(result.size.width)
            }
        },
        cursorBrush = SolidColor(Color(TextEntryXlColors.INSTANCE.getTextColor(currentComposer, 0).toULong())),
        decorationBox = { innerTextField ->
            TextEntryXLLargeLayout(
                innerTextField = innerTextField,
                input = input,
                label = label,
                supportingText = supportingText,
                fieldType = fieldType,
                focused = isFocusedState,
                isMasked = isTextMasked,
                onTextMaskButtonClick = { isTextMasked = !isTextMasked },
            )
        },
    )
}

/**
 * Sensitive fields use PasswordVisualTransformation while hidden and the input type's own
 * transformation once revealed. Simple fields always use the input type's transformation and
 * ignore isMasked.
 */
@Composable
private fun visualTransformationFor(
    type: TextEntryXLFieldType,
    visualTransformation: VisualTransformation,
    isMasked: Boolean
): VisualTransformation {
    return when (type) {
        TextEntryXLFieldType.Sensitive -> {
            // A new PasswordVisualTransformation is built on each call, and the toggle switches
            // between it and the mask as isMasked changes.
            if (isMasked) PasswordVisualTransformation() else visualTransformation
        }
        TextEntryXLFieldType.Simple -> visualTransformation
    }
}

/**
 * Lays out a row of optional supporting text, then the text area taking the remaining width, then
 * the eye toggle for sensitive fields.
 */
@Composable
private fun TextEntryXLDefaultLayout(
    innerTextField: @Composable () -> Unit,
    input: String,
    label: RichTextContent,
    supportingText: RichTextContent?,
    fieldType: TextEntryXLFieldType,
    isMasked: Boolean,
    onTextMaskButtonClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            PaddingValues(
                horizontal = SdsTheme.spatial.layout.large,
                vertical = SdsTheme.spatial.layout.medium,
            )
        ),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Supporting text is drawn ahead of the input in the same secondary color as typed text.
        // It is omitted entirely when null.
        supportingText?.let {
            renderText(
                text = it,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textSecondary,
            )
        }

        // The weight lets the text area absorb the width left after the supporting text and
        // toggle.
        Box(modifier = Modifier.weight(1f)) {
            // The label is a placeholder, drawn only while the caller's input is empty, at medium
            // opacity to set it apart from typed text. It shares the Box with the inner field, so
            // the cursor sits over it.
            if (input.isEmpty()) {
                renderText(
                    text = label,
                    textStyle = SdsTheme.typography.body,
                    color = SdsTheme.colors.textSecondary.copy(
                        alpha = SdsTheme.opacity.medium
                    ),
                )
            }
            innerTextField()
        }
        // The eye toggle exists only for Sensitive fields. Its click just calls back, because the
        // hidden state lives in the calling field.
        if (fieldType == TextEntryXLFieldType.Sensitive) {
            // The slashed eye shows while the text is hidden, and the open eye shows once it is
            // revealed.
            val icon = if (isMasked) {
                Assets.toIcon().eyeSlashBold
            } else {
                Assets.toIcon().eyebold
            }
            ButtonIcon(
                icon = icon,
                contentDescription = TickerLabels.labelL0(),
                variant = ButtonIconVariant.Tertiary,
                onClick = { onTextMaskButtonClick() }
            )
        }
    }
}

/**
 * Centers everything and sizes the column to its narrowest content. This makes the underline match
 * the width of the text row rather than the screen.
 */
@Composable
private fun TextEntryXLLargeLayout(
    innerTextField: @Composable () -> Unit,
    input: String,
    label: RichTextContent,
    supportingText: RichTextContent?,
    fieldType: TextEntryXLFieldType,
    focused: Boolean,
    isMasked: Boolean,
    onTextMaskButtonClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The minimum intrinsic width lets the column's width follow the row. The underline's
        // fillMaxWidth then fills that width rather than the parent's.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.padding(PaddingValues(vertical = SdsTheme.spatial.layout.medium)),
                horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                supportingText?.let {
                    renderText(
                        text = it,
                        textStyle = SdsTheme.typography.headline,
                        color = SdsTheme.colors.textSecondary,
                    )
                }

                // The placeholder and inner field overlap in this Box, so the larger of the two
                // sets its width.
                Box {
                    if (input.isEmpty()) {
                        renderText(
                            text = label,
                            textStyle = SdsTheme.typography.headline,
                            color = SdsTheme.colors.textSecondary.copy(
                                alpha = SdsTheme.opacity.medium
                            ),
                        )
                    }
                    if (input.isEmpty()) {
                        // With no text, the inner field gets a fixed width taken from
                        // largeSpacing. This keeps the cursor area from collapsing while the
                        // placeholder is shown.
                        Box(modifier = Modifier.width(Dp(TextEntryXlSpacing.INSTANCE.largeSpacing))) {
                            innerTextField()
                        }
                    } else {
                        // Once text exists, the field hugs its minimum intrinsic width. The
                        // centered row and the underline then grow with the text until horizontal
                        // scrolling takes over.
                        Box(modifier = Modifier.width(IntrinsicSize.Min)) {
                            innerTextField()
                        }
                    }
                }

                // This is the same eye toggle as the Default layout, with extra small padding so
                // it sits apart from the headline-sized text.
                if (fieldType == TextEntryXLFieldType.Sensitive) {
                    Box(
                        modifier = Modifier
                            .padding(SdsTheme.spatial.layout.xSmall),
                    ) {
                        val icon = if (isMasked) {
                            Assets.toIcon().eyeSlashBold
                        } else {
                            Assets.toIcon().eyebold
                        }
                        ButtonIcon(
                            icon = icon,
                            contentDescription = TickerLabels.labelL0(),
                            variant = ButtonIconVariant.Tertiary,
                            onClick = { onTextMaskButtonClick() }
                        )
                    }
                }
            }
            // Draws an underline across the column width, smallSpacing tall. It uses the active
            // surface color while focused and the default one otherwise, and is the only place the
            // Large layout reads focus.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(Dp(TextEntryXlSpacing.INSTANCE.smallSpacing))
                    .background(
                        if (focused) {
                            SdsTheme.colors.surfaceActive
                        } else {
                            SdsTheme.colors.surfaceDefault
                        }
                    ),
            )
        }
    }
}
