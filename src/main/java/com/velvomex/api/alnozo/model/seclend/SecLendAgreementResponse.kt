/*
 * A response that pairs an account id with a Boolean saying whether that account opted in.
 */
package com.velvomex.api.alnozo.model.seclend

import com.velvomex.api.alnozo.model.SimpleResponse
import com.velvomex.internal.models.StashAccountId

data class SecLendAgreementResponse(
  val accountId: StashAccountId,
  val optedIn: Boolean
): SimpleResponse()
