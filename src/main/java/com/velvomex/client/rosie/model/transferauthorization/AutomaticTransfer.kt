/*
 * Immutable value for one automatic transfer, converted by the generated Moshi adapter that the
 * annotation requests; only nextExecutionDate and imageUrl may be null.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.AccountType
import com.velvomex.client.rosie.model.StrategyStatus
import java.net.URL
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class AutomaticTransfer(
  public val status: StrategyStatus,
  public val title: String,
  public val description: String,
  public val nextExecutionDate: LocalDate?,
  public val destinationType: AccountType,
  public val destinationAccountId: UUID,
  public val imageUrl: URL?,
)
