/*
 * Urgency levels in rising order, since ordinal and compareTo follow this declaration order.
 */
package com.velvomex.features.checking.integration.model.home

enum class HighlightTileUrgency {
    NONE,
    LOW,
    HIGH
}
