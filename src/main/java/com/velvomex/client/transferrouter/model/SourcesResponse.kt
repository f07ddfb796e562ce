package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Represents a list of transfer sources
 *
 * @property [sources] A collection of transfer source accounts
 */
@JsonClass(generateAdapter = true)
data class SourcesResponse(val sources: List<Source>,
                           val unavailableSources: List<UnavailableSource>?)
