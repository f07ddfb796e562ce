package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

/**
 * uri, name, iconUrl and estimatedProcessingTime must be present and non-null. description and
 * maxTransferAmount may be absent.
 */
@JsonClass(generateAdapter = true)
public data class PrefillDestination(
  /**
   * The identifier of this destination.
   */
  public val uri: URI,

  /**
   * The name of this destination.
   */
  public val name: String,

  /**
   * The description of this destination.
   */
  public val description: String?,

  /**
   * The URL to the icon for this destination.
   */
  public val iconUrl: URL,

  /**
   * The estimated processing time for a transfer to this destination.
   */
  public val estimatedProcessingTime: EstimatedProcessingTime,

  /**
   * The maximum transfer amount to this destination, or null if there is none.
   */
  public val maxTransferAmount: Money?,
)
