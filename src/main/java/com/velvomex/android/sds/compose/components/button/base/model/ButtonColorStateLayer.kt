package com.velvomex.android.sds.compose.components.button.base.model

import androidx.compose.ui.graphics.Color

/**
 * Each state colour falls back to defaultColor, so only states that differ need to be given.
 */
data class ButtonColorStateLayer(
    val defaultColor: Color,
    val disableColor: Color = defaultColor,
    val focusColor: Color = defaultColor,
    val hoverColor: Color = defaultColor,
    val pressColor: Color = defaultColor,
    val isEnabled: Boolean = true,
) {
    /**
     * The compiled Java readers pass each colour as its packed long, then Kotlin's default-argument
     * mask (bit n set: parameter n takes its default) and the constructor marker.
     */
    constructor(
        defaultColor: Long, disableColor: Long, focusColor: Long, hoverColor: Long, pressColor: Long,
        isEnabled: Boolean, mask: Int, marker: Any?,
    ) : this(
        Color(defaultColor.toULong()),
        Color((if (mask and 2 != 0) defaultColor else disableColor).toULong()),
        Color((if (mask and 4 != 0) defaultColor else focusColor).toULong()),
        Color((if (mask and 8 != 0) defaultColor else hoverColor).toULong()),
        Color((if (mask and 16 != 0) defaultColor else pressColor).toULong()),
        if (mask and 32 != 0) true else isEnabled,
    )
}
