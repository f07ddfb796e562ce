/*
 * Aspect-ratio categories, each with a string id, such as EXTRAWIDE as extraWide.
 */
package com.velvomex.android.assets.ratios

enum class RatioType(
    val id: String,
) {
    BLEED("bleed"),
    TALL("tall"),
    EXTRAWIDE("extraWide"),
    SHORTWIDE("shortWide"),
    WIDE("wide"),
    SQUARE("square"),
}
