package com.velvomex.android.sds.compose.components.field.utils

import androidx.compose.ui.text.input.VisualTransformation
import com.velvomex.android.sds.compose.components.field.input.transformations.MaskedVisualTransformation

/**
 * The kind of value a field takes: its keyboard, the rule its text must pass and the mask it is
 * shown through.
 */
public enum class InputType(
    public val keyboardType: KeyboardType,
    public val inputValidation: InputValidation,
    public val mask: VisualTransformation,
) {
    Text(KeyboardType.Text, InputValidation.Text, VisualTransformation.None),
    Number(KeyboardType.Number, InputValidation.Number, VisualTransformation.None),
    Currency(KeyboardType.Number, InputValidation.Currency, VisualTransformation.None),

    /** US phone number: ten digits shown as (###) ###-####. */
    PhoneNumber(KeyboardType.Phone, InputValidation.Number, MaskedVisualTransformation("(###) ###-####")),
}
