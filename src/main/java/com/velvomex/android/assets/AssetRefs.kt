package com.velvomex.android.assets

/**
 * The asset holder, by the name some readers use ([Assets]).
 */
typealias AssetRefs = Assets
