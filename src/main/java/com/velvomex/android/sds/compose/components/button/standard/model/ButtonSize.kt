/*
 * Lists the four standard button sizes, from Xl down to Small.
 */
package com.velvomex.android.sds.compose.components.button.standard.model

public enum class ButtonSize {
    Xl,
    Large,
    Medium,
    Small
}
