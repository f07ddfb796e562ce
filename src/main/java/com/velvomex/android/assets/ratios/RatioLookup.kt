package com.velvomex.android.assets.ratios

/**
 * Looks sizes up by ratio: [sizes] is the table [Ratios] holds, width and height per size type.
 */
object RatioLookup {
    val sizes: HashMap<RatioType, HashMap<SizeType, Size>>
        get() = Ratios.INSTANCE.sizesByRatio
}
