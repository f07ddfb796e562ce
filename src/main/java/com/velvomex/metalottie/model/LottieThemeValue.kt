package com.velvomex.metalottie.model

/**
 * A theme [value] to apply to the layer at [keyPath] for the given [property].
 */
data class LottieThemeValue(
    val keyPath: List<String>,
    val property: LottieThemeProperty,
    val value: Int,
)
