package com.velvomex.android.sds.compose.components.field.utils

import androidx.compose.foundation.text.KeyboardOptions

/**
 * Creates [KeyboardOptions] from [KeyboardType] and [ReturnKey] parameters.
 */
public object FieldKeyboardOptions {

    /**
     * Creates [KeyboardOptions] with the specified [keyboardType] and [returnKey].
     */
    public fun keyboardOptionsFor(
        keyboardType: KeyboardType,
        returnKey: ReturnKey,
    ): KeyboardOptions = KeyboardOptions(
        keyboardType = keyboardType.toAndroidKeyboardType(),
        imeAction = returnKey.toImeAction(),
    )
}
