/*
 * Holds a button's container and content colours for the default, disabled, focused, hover and
 * pressed states; any state colour left out repeats the base container or content colour. The
 * secondary constructor rebuilds the same values from packed longs, resolving defaults from the
 * mask before calling the primary one.
 */
package com.velvomex.android.sds.compose.components.button.base.model

import androidx.compose.ui.graphics.Color

/**
 * Mask example: bits 4 and 8 set (12) make disabledContainerColor take containerColor and
 * disabledContentColor take contentColor, while the other longs are used as passed; bit values 1
 * and 2 are never read, since the first two colours have no default.
 */
data class ButtonColorStates(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val focusedContainerColor: Color = containerColor,
    val focusedContentColor: Color = contentColor,
    val hoverContainerColor: Color = containerColor,
    val hoverContentColor: Color = contentColor,
    val pressedContainerColor: Color = containerColor,
    val pressedContentColor: Color = contentColor,
) {
    /**
     * The compiled Java readers pass each colour as its packed long, then Kotlin's default-argument
     * mask (bit n set: parameter n takes its default) and the constructor marker.
     */
    constructor(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        focusedContainerColor: Long, focusedContentColor: Long, hoverContainerColor: Long, hoverContentColor: Long,
        pressedContainerColor: Long, pressedContentColor: Long, mask: Int, marker: Any?,
    ) : this(
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color((if (mask and 4 != 0) containerColor else disabledContainerColor).toULong()),
        Color((if (mask and 8 != 0) contentColor else disabledContentColor).toULong()),
        Color((if (mask and 16 != 0) containerColor else focusedContainerColor).toULong()),
        Color((if (mask and 32 != 0) contentColor else focusedContentColor).toULong()),
        Color((if (mask and 64 != 0) containerColor else hoverContainerColor).toULong()),
        Color((if (mask and 128 != 0) contentColor else hoverContentColor).toULong()),
        Color((if (mask and 256 != 0) containerColor else pressedContainerColor).toULong()),
        Color((if (mask and 512 != 0) contentColor else pressedContentColor).toULong()),
    )
}
