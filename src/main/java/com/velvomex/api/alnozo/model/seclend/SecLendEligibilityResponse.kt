/*
 * A response that pairs an account id with its SecLendEligibilityState, which can also report an
 * existing opt-in.
 */
package com.velvomex.api.alnozo.model.seclend

import com.velvomex.api.alnozo.model.SimpleResponse
import com.velvomex.internal.models.StashAccountId

data class SecLendEligibilityResponse(
  val accountId: StashAccountId,
  val optInEligible: SecLendEligibilityState
): SimpleResponse()
