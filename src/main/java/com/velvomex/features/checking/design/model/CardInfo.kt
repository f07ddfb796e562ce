/*
 * Holds a card's number, expiration date, CVV, a masked flag and a String callback.
 */
package com.velvomex.features.checking.design.model

class CardInfo(
    val cardNumber: CharSequence,
    val expirationDate: String,
    val cvv: String,
    val masked: Boolean,
    val onCopyClickedListener: (String) -> Unit
)
