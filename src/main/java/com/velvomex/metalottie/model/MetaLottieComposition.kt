/*
 * Pairs an optional Lottie composition with the theme values to apply to it.
 */
package com.velvomex.metalottie.model

import com.airbnb.lottie.LottieComposition

data class MetaLottieComposition(
    val composition: LottieComposition?,
    val themeValues: List<LottieThemeValue>,
)
