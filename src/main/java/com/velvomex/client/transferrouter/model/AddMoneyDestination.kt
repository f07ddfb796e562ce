/*
 * Decoded from JSON by its adapter. source is the only property that may be null or absent; every
 * other property must be present.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMoneyDestination(
    val screenType: ScreenType,
    val sourceState: SourceState,
    val source: SelectedSource?,
    val destinations: List<ContextualDestination>,
    val unavailableDestinations: List<UnavailableFundingAccount>,
    val disclosure: String
)
