package com.velvomex.android.sds.compose.components.field.textentryxl

/**
 * Determines the input type of the text entry field.
 */
public enum class TextEntryXLFieldType {
    /** Standard text input. */
    Simple,

    /** Text input for sensitive data. */
    Sensitive,
}
