/*
 * Models the content of a transactions tile as a sealed family: a full Transactions result, a
 * Failure that holds only its content id, and an Empty placeholder object. Each passes its content
 * id up to ContentReference.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

public sealed class TransactionsTileContent(public open val contentId: ContentId) :
    ContentReference(contentId) {
  /**
   * Represent the returned transactions for a transactions tile
   */
  @JsonClass(generateAdapter = true)
  public data class Transactions(
    public override val contentId: ContentId,

    public val pending: List<Transaction>,

    public val transactions: List<AccountTransactions>,

    public val currentMonthSpend: Money,

    public val currentMonthSpendInsight: MonthSpendInsight?
  ) : TransactionsTileContent(contentId)

  /**
   * Carries nothing but its content id, so its JSON form is a single-key object.
   */
  @JsonClass(generateAdapter = true)
  public data class Failure(
    public override val contentId: ContentId
  ) : TransactionsTileContent(contentId)

  /**
   * Placeholder content with an empty content id.
   */
  public object Empty : TransactionsTileContent(ContentId(""))
}
