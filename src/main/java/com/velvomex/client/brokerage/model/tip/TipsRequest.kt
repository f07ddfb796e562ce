/*
 * Pairs a required tip action with an optional tip slug, which defaults to null.
 */
package com.velvomex.client.brokerage.model.tip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipsRequest(
    val tipSlug: TipSlug? = null,
    val tipAction: TipAction
)
