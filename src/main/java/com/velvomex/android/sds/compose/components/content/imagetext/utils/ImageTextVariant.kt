/*
 * Defines exactly two variant values, Background and Inverse, for callers to pick from.
 */
package com.velvomex.android.sds.compose.components.content.imagetext.utils

enum class ImageTextVariant {
    Background,
    Inverse,
}
