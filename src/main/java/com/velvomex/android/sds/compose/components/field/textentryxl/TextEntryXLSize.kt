package com.velvomex.android.sds.compose.components.field.textentryxl

/**
 * Size variants for the TextEntryXL field.
 */
public enum class TextEntryXLSize {
    /** Default size for the XL entry field. */
    Default,

    /** Large size for the XL entry field. */
    Large,
}
