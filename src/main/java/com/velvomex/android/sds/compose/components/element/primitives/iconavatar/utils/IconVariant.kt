/*
 * Declares a nested enum of ten fixed variant values for callers to choose from, with no data or
 * behavior of its own.
 */
package com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils

class IconVariant {
    enum class Variant {
        Neutral,

        Brand,

        Warning,

        Success,

        Error,

        Outline,

        Dim,

        Brighten,

        Inverse,

        InverseHighlight,
    }
}
