/*
 * Colour schemes shared by the avatar's background and foreground lookups.
 */
package com.velvomex.android.sds.compose.components.element.avatar.utils

enum class BackgroundVariant {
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
