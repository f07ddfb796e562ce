/*
 * Describes a place money can be moved to. The URI, name, account type and icon URL are required.
 * Description, error message, fund type, fee and required action may each be null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

@JsonClass(generateAdapter = true)
public data class MoneyMovementDestinationResponse(
  public val uri: URI,
  public val name: String,
  public val description: String?,
  public val type: AccountType,
  public val iconUrl: URL,
  public val errorMessage: String?,
  public val fundType: FundType?,
  public val fee: AddCashFeeResponse?,
  public val actionRequired: ActionRequired?
)
