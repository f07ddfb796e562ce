/*
 * Enumerates highlight tile types; BANNER and UNKNOWN are the only two constants.
 */
package com.velvomex.features.checking.integration.model.home

enum class HighlightTileType {
    BANNER,
    UNKNOWN
}
