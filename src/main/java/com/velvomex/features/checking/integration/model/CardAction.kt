/*
 * Enumerates card actions, from locking and replacement to PIN reset and tokenization.
 */
package com.velvomex.features.checking.integration.model

enum class CardAction {
    TOGGLE_LOCK,
    REPLACE_CARD,
    TRAVEL,
    RESET_CARD_PIN,
    TOKENIZE_CARD,
    UNKNOWN
}
