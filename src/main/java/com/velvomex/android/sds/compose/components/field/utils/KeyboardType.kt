package com.velvomex.android.sds.compose.components.field.utils

import androidx.compose.ui.text.input.KeyboardType as ComposeKeyboardType

/**
 * Defines the keyboard type for text input.
 */
public enum class KeyboardType {
    /** Standard text keyboard. */
    Text,

    /** Numeric keyboard. */
    Number,

    /** Phone number keyboard. */
    Phone,

    /** Email address keyboard. */
    Email,

    /** Password keyboard. */
    Password,
    /**
     * The semicolon ends the entry list so the member function can follow.
     */
    ;

    /**
     * Converts this [KeyboardType] to the corresponding
     * [androidx.compose.ui.text.input.KeyboardType].
     */
    public fun toAndroidKeyboardType(): ComposeKeyboardType = when (this) {
        // The when has no else branch, so a new entry fails to compile until it is mapped here.
        Text -> ComposeKeyboardType.Text
        Number -> ComposeKeyboardType.Number
        Phone -> ComposeKeyboardType.Phone
        Email -> ComposeKeyboardType.Email
        Password -> ComposeKeyboardType.Password
    }
}
