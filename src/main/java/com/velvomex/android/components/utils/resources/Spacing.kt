package com.velvomex.android.components.utils.resources

/**
 * Spacing values applied to views.
 */
object Spacing {

    /**
     * Insets in pixels, as the bottom sheet measures them; a null side keeps the view's current value.
     */
    data class SpacingInsets(
        val start: Int? = null,
        val top: Int? = null,
        val end: Int? = null,
        val bottom: Int? = null,
    )
}
