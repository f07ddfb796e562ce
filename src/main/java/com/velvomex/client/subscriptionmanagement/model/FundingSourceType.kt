/*
 * Funding source kinds; the annotation maps any unrecognized JSON name to UNKNOWN.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class FundingSourceType {
  EXTERNAL_BANK,
  PLASTIC,
  PLASTIC_CREDIT,
  PLASTIC_PREPAID,
  STASH_DEBIT,
  UNKNOWN,
}
