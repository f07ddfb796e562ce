/*
 * Groups the next step with an ordered list of tiles, which may mix Tile subtypes such as
 * BankCardTileContent.
 */
package com.velvomex.features.checking.integration.model

data class BankHome(
    val nextStep: HomeNextStep,
    val tiles : List<Tile>,
)
