/*
 * Builds media URLs by inserting a ticker name unchanged into fixed paths; ticker XYZ gives a
 * certificate path ending in referral/XYZ_cert.png.
 */
package com.velvomex.features.stockreward.utils

import java.net.URL

class StockRewardImageUrls {

    fun getCertificateImageUrl(tickerName: String): URL {
        return URL("https://media.example/referral/${tickerName}_cert.png")
    }

    fun getCardIconUrl(tickerName: String): URL {
        return URL("https://media.example/card_icons/90x90/${tickerName}_90x90@3x.png")
    }

}
