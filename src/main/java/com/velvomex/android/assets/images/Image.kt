/*
 * Groups remote PNG images by aspect ratio in the same way as the illustrations, but Image itself
 * is open, so callers can build an Image with any url and ratio directly. TallImage, WideImage and
 * BleedImage are abstract, so only their nested objects exist, while SquareImage stays open for
 * instances with arbitrary addresses.
 */
package com.velvomex.android.assets.images

import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.utils.Asset

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
open class Image(
    override val url: String,
    override val ratio: RatioType,
) : Asset(url, ratio) {

    /**
     * Has no predefined objects; square images are made by constructing this class.
     */
    open class SquareImage(override val url: String) : Image(url, RatioType.SQUARE)

    abstract class TallImage(override val url: String) : Image(url, RatioType.TALL) {
        object EarnStockCardsImage : TallImage("https://assets.example/sds-assets/base/image/tall/earnStockCards.png")
    }

    abstract class WideImage(override val url: String) : Image(url, RatioType.WIDE) {
        object CardSecurityImage : WideImage("https://assets.example/sds-assets/base/image/wide/cardSecurity.png")
        object EarnStockBackImage : WideImage("https://assets.example/sds-assets/base/image/wide/earnStockBack.png")
        object StockRoundUpImage : WideImage("https://assets.example/sds-assets/base/image/wide/stockRoundUp.png")
        object TrackYourSpendImage : WideImage("https://assets.example/sds-assets/base/image/wide/trackYourSpend.png")
    }

    abstract class BleedImage(override val url: String) : Image(url, RatioType.BLEED) {
        object WavesImage : BleedImage("https://assets.example/sds-assets/base/image/bleed/waves.png")

        object WavesLargeImage : BleedImage("https://assets.example/sds-assets/base/image/bleed/wavesLarge.png")
    }
}
