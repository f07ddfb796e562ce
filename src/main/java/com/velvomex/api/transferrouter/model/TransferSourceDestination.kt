/*
 * Pairs the source URI with the destination URI of a transfer.
 */
package com.velvomex.api.transferrouter.model

import java.net.URI

data class TransferSourceDestination(
        val sourceUri: URI,
        val destinationUri: URI
)
