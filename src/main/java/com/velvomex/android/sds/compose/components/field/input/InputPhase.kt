package com.velvomex.android.sds.compose.components.field.input

/**
 * Defines the possible input states for this component.
 */
internal enum class InputPhase {
    /**
     * Focused raises the label whatever the content is. The unfocused states differ only in
     * whether the field is empty.
     */
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
