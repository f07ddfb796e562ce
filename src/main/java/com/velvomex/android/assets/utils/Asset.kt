/*
 * Base for remote assets; subclasses must override url and ratio, as the constructor arguments
 * aren't stored.
 */
package com.velvomex.android.assets.utils

import com.velvomex.android.assets.ratios.RatioType

abstract class Asset(url: String, ratio: RatioType) {
    abstract val url: String
    abstract val ratio: RatioType
}
