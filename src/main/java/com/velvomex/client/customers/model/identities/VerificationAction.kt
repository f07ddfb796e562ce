/*
 * Lists the verification actions. Under the FallbackEnum adapter, an unrecognized name decodes as
 * VERIFICATION_ACTION_UNSPECIFIED.
 */
package com.velvomex.client.customers.model.identities

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "VERIFICATION_ACTION_UNSPECIFIED")
enum class VerificationAction {
  VERIFICATION_ACTION_REVIEW_PII,
  VERIFICATION_ACTION_REVIEW_DOCUMENTS,
  VERIFICATION_ACTION_UNSPECIFIED,
  VERIFICATION_ACTION_NONE,
}
