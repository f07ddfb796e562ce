/*
 * Defines exactly two background color choices, compared by constant rather than by color value.
 */
package com.velvomex.toolbar

enum class BackgroundColor {
    BG_PRIMARY,
    BG_SECONDARY
}
