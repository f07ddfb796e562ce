/*
 * Describes a destination to prefill and converts it into a ContextualDestination.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

import java.net.URI
import java.net.URL

data class PrefillDestination(
    val uri: URI,
    val name: String,
    val description: String?,
    val iconUrl: URL,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val maxTransferAmount: Money?
) {

    /**
     * Passes all six fields by position, so their order must match the ContextualDestination
     * constructor.
     */
    fun toContextualDestination() = ContextualDestination(
        uri,
        name,
        description,
        iconUrl,
        estimatedProcessingTime,
        maxTransferAmount
    )
}
