/*
 * Card data holding number, cvv, expiration month and a day count, all required, compared field by
 * field. The annotation tells Moshi's code generation to provide its adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.YearMonth

@JsonClass(generateAdapter = true)
public class VirtualCardData(
  public val cardNumber: String,
  public val cvv: String,
  public val expiration: YearMonth,
  public val totalDaysValid: Int
) {
  /**
   * All four fields take part, so two instances differ if any single field differs, including
   * totalDaysValid.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VirtualCardData) return false

    if (cardNumber != other.cardNumber) return false
    if (cvv != other.cvv) return false
    if (expiration != other.expiration) return false

    return totalDaysValid == other.totalDaysValid
  }

  override fun hashCode(): Int {
    var result = cardNumber.hashCode()
    result = 31 * result + cvv.hashCode()
    result = 31 * result + expiration.hashCode()
    result = 31 * result + totalDaysValid.hashCode()
    return result
  }

  override fun toString(): String =
      "VirtualCardData(cardNumber=$cardNumber, cvv=$cvv, expiration=$expiration, totalDaysValid=$totalDaysValid)"
}
