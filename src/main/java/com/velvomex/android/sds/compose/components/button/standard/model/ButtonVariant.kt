/*
 * Lists the six color variants for standard buttons, apart from ButtonIconVariant.
 */
package com.velvomex.android.sds.compose.components.button.standard.model

public enum class ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    Outline,
    InverseSecondary,
    InverseHighlight
}
