package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

/**
 * Moshi reads this class with MoneyMovementSourceResponseJsonAdapter. Every non-null property must
 * be present and non-null in the JSON or reading fails. Nullable properties become null when
 * absent.
 */
@JsonClass(generateAdapter = true)
public data class MoneyMovementSourceResponse(
  /**
   * The identifier of this source.
   */
  public val uri: URI,

  /**
   * The name of this source.
   */
  public val name: String,

  /**
   * The description of this source.
   */
  public val description: String?,

  /**
   * The kind of account this source is from.
   */
  public val type: AccountType,

  /**
   * The URL to the icon for this source.
   */
  public val iconUrl: URL,

  /**
   * The action that is required on the account this source represents.
   */
  public val actionRequired: ActionRequired,

  /**
   * An optional error message about the account this source represents.
   */
  public val errorMessage: String?,

  /**
   * An optional fee for this source.
   */
  public val fee: AddCashFeeResponse?,

  /**
   * The type of fund, if any.
   */
  public val fundType: FundType?,
)
