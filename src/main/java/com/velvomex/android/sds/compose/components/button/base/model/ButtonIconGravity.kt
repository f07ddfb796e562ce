/*
 * Two sides for a button icon; ButtonIconModel defaults to START.
 */
package com.velvomex.android.sds.compose.components.button.base.model

enum class ButtonIconGravity {
    START,
    END,
}
