/*
 * Lists the ButtonIcon color variants. Only Outline and InverseOutline count as outline variants,
 * and those get a border.
 */
package com.velvomex.android.sds.compose.components.button.icon

public enum class ButtonIconVariant {
    Primary,
    Secondary,
    Tertiary,
    Outline,
    Dim,
    Brighten,
    InverseSecondary,
    InverseTertiary,
    InverseOutline,
    Highlight;

    public fun isOutlineVariant(): Boolean = this == Outline || this == InverseOutline
}
