/*
 * Catalogs remote vector illustrations as a sealed hierarchy grouped by aspect ratio. Each nested
 * sealed class fixes one RatioType, and each object inside it supplies only its SVG address, so
 * callers can match exhaustively with when over the groups or over single objects. Both url and
 * ratio reach Asset only as overriding properties, since Asset keeps no constructor state.
 */
package com.velvomex.android.assets.illustrations

import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.utils.Asset

/**
 * These classes are where the source of your illustrations are stored.
 *
 * For Square icons, you will use [SquareIllustration]
 * BleedIllustration = Bleed
 * ExtraWideIllustration = ExtraWide
 **/

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
sealed class Illustration(
    override val url: String, override val ratio: RatioType,
) : Asset(url, ratio) {
    /**
     * Every square illustration gets RatioType.SQUARE, so adding one only means adding an object
     * here with its address.
     */
    sealed class SquareIllustration(override val url: String) :
        Illustration(
            url = url,
            ratio = RatioType.SQUARE,
        ) {
        /**
         * Each entry is a singleton object, so equality checks compare identity.
         */
        object TagUsdIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/tagUSD.svg")
        object HourglassIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/hourglass.svg")
        object PiggyBankIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/piggyBank.svg")
        object CheckExampleIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/checkExample.svg")
        object CircleCheckIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/circleCheck.svg")
        object MagnifyingGlassIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/magnifyingGlass.svg")
        object ArrowsThreeIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/arrowsThree.svg")
        object CircleXIllustration : SquareIllustration("https://assets.example/sds-assets/base/illustration/square/circleX.svg")
    }

    /**
     * GoalsIllustration is its only member, fixed to RatioType.EXTRAWIDE.
     */
    sealed class ExtraWideIllustration(override val url: String) :
        Illustration(
            url = url,
            ratio = RatioType.EXTRAWIDE,
        ) {
        object GoalsIllustration : ExtraWideIllustration("https://assets.example/sds-assets/base/illustration/extraWide/goals.svg")
    }

    /**
     * Bleed group, fixed to RatioType.BLEED; objects here pass an address only, never a ratio.
     */
    sealed class BleedIllustration(override val url: String) :
        Illustration(
            url = url,
            ratio = RatioType.BLEED,
        ) {
        object DollarCostAveragingIllustration : BleedIllustration("https://assets.example/sds-assets/base/illustration/bleed/dollarCostAveraging.svg")
    }
}
