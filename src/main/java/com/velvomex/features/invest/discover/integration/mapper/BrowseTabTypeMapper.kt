/*
 * Looks up a BrowseTabType by exact key match against STOCKS and ETFS, returning null for any
 * other key.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.features.invest.discover.model.BrowseTabType

class BrowseTabTypeMapper() {
    fun fromKey(key: String): BrowseTabType? {
        return when (key) {
            BrowseTabType.STOCKS.key -> BrowseTabType.STOCKS
            BrowseTabType.ETFS.key -> BrowseTabType.ETFS
            else -> null
        }
    }
}
