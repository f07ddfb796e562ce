/*
 * Maps the action type's wire strings to constants, with UNKNOWN named as the fallback for
 * unrecognized values.
 */
package com.velvomex.client.checking.model.disputes

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class DisputeActionType {
  @Json(name = "SignAgreement")
  SIGN_AGREEMENT,
  @Json(name = "DocumentUpload")
  DOCUMENT_UPLOAD,
  UNKNOWN
}
