package com.velvomex.designcomponents.formfield.util.model

import android.text.InputFilter
import androidx.annotation.DrawableRes

/**
 * Class which describes how the form field should be styled.
 *
 * [pattern]: The pattern to format the value.
 * [icon]: The drawable id of the field's icon.
 * [inputType] : Input type of the field (one of [InputType]).
 * [lengthMatchesPattern]: True if the length of the unformatted value matches the pattern.
 * [filter]: Optional input filter for the field.
 * [lines] : Number of lines to show.
 */
data class FormFieldModel(
    val pattern: String?,
    @DrawableRes val icon: Int = -1,
    val inputType: Int,
    val lengthMatchesPattern: Boolean = false,
    val filter: InputFilter? = null,
    val lines: Int = 1
)
