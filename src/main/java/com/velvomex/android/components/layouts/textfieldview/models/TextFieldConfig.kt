package com.velvomex.android.components.layouts.textfieldview.models

import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher

/**
 * Settings of the EditText inside a TextFieldLayout: input type, line count, an optional length
 * limit, watcher and extra filter.
 */
data class TextFieldConfig(
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val maxLines: Int = 1,
    val maxLength: Int? = null,
    val textWatcher: TextWatcher? = null,
    val filter: InputFilter? = null,
) {
    /**
     * The field keeps exactly this many lines.
     */
    val lines: Int get() = maxLines
}
