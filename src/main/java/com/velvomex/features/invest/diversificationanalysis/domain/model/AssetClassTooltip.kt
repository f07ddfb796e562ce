package com.velvomex.features.invest.diversificationanalysis.domain.model

/**
 * The title and body of the sheet that explains an asset class.
 */
data class AssetClassTooltip(
    val title: String,
    val body: String,
)
