/*
 * Pairs a destination list with an optional description that may be null.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.Destination

data class DestinationResponse(
    val destinations: List<Destination>,
    val additionalDescription: String?
)
