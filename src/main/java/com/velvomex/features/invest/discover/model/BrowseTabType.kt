/*
 * Browse tabs, each with a string key and a zero-based tab position.
 */
package com.velvomex.features.invest.discover.model

enum class BrowseTabType(val key: String, val position: Int) {
    ETFS("etfs", 0),
    STOCKS("stocks", 1)
}
