/*
 * Pairs a source URI with a destination URI; both are required.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
public data class TransferSourceDestination(
  public val sourceUri: URI,
  public val destinationUri: URI
)
