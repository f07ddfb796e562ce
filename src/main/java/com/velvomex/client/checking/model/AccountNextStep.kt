package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Dictates what actions user needs to take with their account.
 */
@FallbackEnum(name = "NONE")
enum class AccountNextStep {
   @Json(name = "contactSupport") CONTACT_SUPPORT,
   @Json(name = "spendDown") SPEND_DOWN,
   @Json(name = "claimFunds") CLAIM_FUNDS,
   @Json(name = "reactivateAccount") REACTIVATE_ACCOUNT,
   @Json(name = "transferIn") TRANSFER_IN,
   /**
    * NONE is both the "none" wire value and the fallback, so an unrecognised step reads as no
    * action needed.
    */
   @Json(name = "none") NONE
}
