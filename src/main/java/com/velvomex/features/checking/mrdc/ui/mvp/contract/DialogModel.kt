/*
 * Dialog content made of a title, a message and a drawable resource id. Confirmed is the only
 * subtype, and it overrides all three properties with its own constructor values.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract

import androidx.annotation.DrawableRes

sealed class DialogModel(
    open val title: String,
    open val message: String,
    @DrawableRes open val drawableRes: Int
) {
    data class Confirmed(
        override val title: String,
        override val message: String,
        @DrawableRes override val drawableRes: Int
    ) : DialogModel(title, message, drawableRes)
}
