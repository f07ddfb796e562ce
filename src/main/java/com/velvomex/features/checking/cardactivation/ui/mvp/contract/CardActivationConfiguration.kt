/*
 * Holds the marker and origin that identify one card activation run, and prints both in toString.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract

data class CardActivationConfiguration(
    val tag: CardActivationMarker,
    val origin: String
) {
    override fun toString(): String = "Configuration(tag=$tag, origin=$origin)"
}
