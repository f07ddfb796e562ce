/*
 * Named icon sizes; UNDEFINED makes the binder leave the view's size unchanged.
 */
package com.velvomex.android.components.core.media

enum class IconSize {
    SIZE_12,
    SIZE_16,
    SIZE_24,
    SIZE_32,
    SIZE_48,
    SIZE_64,
    SIZE_96,
    SIZE_160,
    UNDEFINED,
}
