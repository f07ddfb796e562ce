/*
 * Names each tip type along with its slug string.
 */
package com.velvomex.router.model

enum class TipsType(val slug: String) {
    PICK_INVESTMENTS("pick-investments"),
    BUILD_PORTFOLIO("build-portfolio"),
    WHEN_TO_INVEST("when-to-invest"),
    CRYPTO_PROS_CONS("crypto-pros-cons"),
    CRYPTO_DIVERSIFICATION("crypto-diversification")
}
