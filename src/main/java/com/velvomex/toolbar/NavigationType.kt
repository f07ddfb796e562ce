/*
 * Distinguishes two navigation kinds: bottom navigation and activity.
 */
package com.velvomex.toolbar

enum class NavigationType {
    BOTTOM_NAVIGATION,
    ACTIVITY
}
