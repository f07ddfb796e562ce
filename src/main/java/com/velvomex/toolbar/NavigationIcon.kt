/*
 * Lists the navigation icon choices that ToolbarPresenter maps to back, close, avatar or none.
 */
package com.velvomex.toolbar

enum class NavigationIcon {
    BACK, AVATAR, AVATAR_NO_ALERT, CLOSE, NONE
}
