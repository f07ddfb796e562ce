package com.velvomex.android.components.core.models

import androidx.annotation.DrawableRes

/**
 * Only line1 is required; value is untyped and may be null.
 */
data class ChoicePadModel(
    val value: Any? = null,
    val line1: CharSequence,
    val line2: CharSequence? = null,
    @DrawableRes
    val iconRes: Int = -1,
    val enabled: Boolean = true,
    val selected: Boolean = false
) {
    /**
     * A pad showing only [title] as its first line.
     */
    constructor(title: CharSequence) : this(line1 = title)
}
