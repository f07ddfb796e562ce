/*
 * Data class for a transfer source: its URI, name, optional description, icon URL and prefill
 * transfer type.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

@JsonClass(generateAdapter = true)
public data class TransferSource(
  public val uri: URI,
  public val name: String,
  public val description: String?,
  public val iconUrl: URL,
  public val prefillTransferType: PrefillTransferType
)
