/*
 * One tracker stock entry, holding nothing but its icon's URL.
 */
package com.velvomex.features.checking.integration.model

import java.net.URL

data class StockBackTrackerTileStock(
    val iconUrl: URL
)
