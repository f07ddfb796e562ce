/*
 * Pairs one header with a list of tiles; Moshi generates its JSON adapter.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceCenterView(
    val header: AdviceCenterHeader,
    val feed: List<AdviceCenterTile>,
)
