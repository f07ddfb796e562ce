/*
 * Three-state bookmark flag: on, off, or an UNKNOWN state.
 */
package com.velvomex.features.invest.card.domain.model

enum class BookmarkToggle {
    ON,
    OFF,
    UNKNOWN
}
