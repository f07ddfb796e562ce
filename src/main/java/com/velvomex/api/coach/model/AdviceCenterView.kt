/*
 * Pairs an advice center header with an ordered feed of tiles.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceCenterView(
        val header: AdviceCenterHeader,
        val feed: List<AdviceCenterTile>
)
