package com.velvomex.android.sds.compose.components.field.utils

/**
 * Defines validation patterns for different input types.
 */
public enum class InputValidation(
    /** The regex pattern used to validate input text. */
    public val textValidation: Regex,
) {
    /** Allows any text input. */
    Text(Regex(".*")),

    /** Allows only numeric input. */
    Number(Regex("^(\\s*|\\d+)\$")),

    /** Allows currency-formatted input (digits with optional decimal). */
    Currency(Regex("^\$|^(0|[1-9]\\d*)(\\.|\\.\\d{1,2})?\$")),

    /** Allows value input with optional decimal places. */
    Value(Regex("(^\$|^\\d+(\\.)?\\d*\$)")),
}
