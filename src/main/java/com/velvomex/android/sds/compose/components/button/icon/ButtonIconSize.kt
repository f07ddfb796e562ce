/*
 * Selects one of the two ButtonIcon sizes, Standard or Small.
 */
package com.velvomex.android.sds.compose.components.button.icon

public enum class ButtonIconSize {
    Standard,
    Small,
}
