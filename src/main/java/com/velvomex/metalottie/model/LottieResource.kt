package com.velvomex.metalottie.model

import androidx.annotation.RawRes
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate

/**
 * A Lottie animation to show: its raw resource, the optional metadata resource naming the theme
 * values of its layers, and how it plays.
 */
data class LottieResource(
    @RawRes val lottieRawRes: Int,
    @RawRes val lottieMetadataRawRes: Int = MetaLottieConstants.NO_METADATA_RESOURCE,
    val repeatCount: Int = 0,
    val repeatMode: Int = LottieDrawable.RESTART,
    val textDelegate: ((MetaLottieComposition) -> TextDelegate)? = null,
    val fontAssetDelegate: FontAssetDelegate? = null,
)
