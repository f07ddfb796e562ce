/*
 * Enumerates the user action a destination may need before use, with NONE meaning nothing is
 * required.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class ActionRequired {
    CONFIRM_MICROS,
    RELINK,
    UNAVAILABLE,
    UNAVAILABLE_STASH_BANK,
    LINK_EXTERNAL_DEBIT,
    LINK_EXTERNAL_BANK,
    NONE,
}
