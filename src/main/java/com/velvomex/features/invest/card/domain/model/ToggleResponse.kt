package com.velvomex.features.invest.card.domain.model

/**
 * The bookmark's state after a toggle.
 */
data class ToggleResponse(
    val toggle: BookmarkToggle
)
