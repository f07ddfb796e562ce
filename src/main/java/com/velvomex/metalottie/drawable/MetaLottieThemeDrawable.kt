/*
 * Turns a MetaLottieComposition into a playable LottieDrawable whose fill and stroke colors are
 * overridden by theme values. At construction the composition is set, and then each
 * LottieThemeValue becomes a value callback on its key path that returns the themed color on every
 * frame.
 */
package com.velvomex.metalottie.drawable

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.velvomex.metalottie.model.LottieThemeProperty
import com.velvomex.metalottie.model.LottieThemeValue
import com.velvomex.metalottie.model.MetaLottieComposition

internal class MetaLottieThemeDrawable(
    metaLottieComposition: MetaLottieComposition
) : LottieDrawable() {

    init {
        setComposition(metaLottieComposition.composition)
        applyThemeValues(metaLottieComposition.themeValues)
    }

    private fun applyThemeValues(themeValues: List<LottieThemeValue>) {
        themeValues.forEach { themeValue ->
            val keyPath = KeyPath(*themeValue.keyPath.toTypedArray())
            // Only FILL_COLOR and STROKE_COLOR are mapped, and any other property is skipped
            // without error.
            when (themeValue.property) {
                LottieThemeProperty.FILL_COLOR ->
                    addValueCallback(keyPath, LottieProperty.COLOR) {
                        fillColorValue(themeValue, it)
                    }

                LottieThemeProperty.STROKE_COLOR ->
                    addValueCallback(keyPath, LottieProperty.STROKE_COLOR) {
                        strokeColorValue(themeValue, it)
                    }

                else -> Unit
            }
        }
    }

    /**
     * The frame info is ignored, so the color stays fixed across the whole animation.
     */
    private fun fillColorValue(
        themeValue: LottieThemeValue,
        frameInfo: LottieFrameInfo<Int>
    ): Int =
        themeValue.value

    private fun strokeColorValue(
        themeValue: LottieThemeValue,
        frameInfo: LottieFrameInfo<Int>
    ): Int =
        themeValue.value

}
