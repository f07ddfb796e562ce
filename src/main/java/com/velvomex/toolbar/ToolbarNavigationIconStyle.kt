/*
 * Restricts icon styles to three and maps each one-to-one onto a NavigationIcon.
 */
package com.velvomex.toolbar

enum class ToolbarNavigationIconStyle {
    AVATAR, BACK, CLOSE;

    public fun toNavigationIcon() = when (this) {
        AVATAR -> NavigationIcon.AVATAR
        BACK -> NavigationIcon.BACK
        CLOSE -> NavigationIcon.CLOSE
    }
}
