/*
 * Pairs a source URI with a destination URI as one immutable value.
 */
package com.velvomex.api.transferrouter.model

import java.net.URI

data class LimitUris(
    val sourceUri: URI,
    val destinationUri: URI
)
