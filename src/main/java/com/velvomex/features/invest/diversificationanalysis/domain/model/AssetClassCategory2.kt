package com.velvomex.features.invest.diversificationanalysis.domain.model

/**
 * Domain model representing a grouped category of asset classes.
 */
data class AssetClassCategory2(
    val id: AssetClassId2,
    val name: String,
    val tooltip: AssetClassTooltip,
    val disclosure: String,
    val cards: List<RecommendationCard2>
) {
    /**
     * Logs as AssetClassCategory, without the 2 suffix; each card prints through its own toString.
     */
    override fun toString(): String =
        "AssetClassCategory(id=$id, name=$name, tooltip=$tooltip, disclosure=$disclosure, cards=$cards)"
}
