/*
 * Pairs a partner title and its feed tiles with a selected flag.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionsPartner(
    val title: String,
    val tiles: List<SolutionsFeedTile>,
    val selected: Boolean,
)
