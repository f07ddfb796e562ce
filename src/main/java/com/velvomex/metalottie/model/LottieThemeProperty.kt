package com.velvomex.metalottie.model

/**
 * The layer property a theme value replaces. UNKNOWN stands for a property name in the metadata
 * that this version does not theme; such values are skipped.
 */
enum class LottieThemeProperty {
    FILL_COLOR,
    STROKE_COLOR,
    UNKNOWN,
}
