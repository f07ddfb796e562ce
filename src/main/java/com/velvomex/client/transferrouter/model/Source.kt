package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

/**
 * Metadata describing a transfer source.
 */
@JsonClass(generateAdapter = true)
public data class Source(
  public val uri: URI,
  public val name: String,
  public val description: String?,
  public val type: AccountType,
  public val iconUrl: URL,
  public val estimatedProcessingTime: EstimatedProcessingTime,
  public val actionRequired: ActionRequired,
  public val fundType: FundType?,
  public val errorMessage: String?,
  public val availableBalance: Money?
)
