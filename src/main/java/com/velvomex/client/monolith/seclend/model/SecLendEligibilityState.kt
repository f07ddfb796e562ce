/*
 * Lists three lending eligibility states: eligible, ineligible and already opted in.
 */
package com.velvomex.client.monolith.seclend.model

enum class SecLendEligibilityState {
  ELIGIBLE,
  INELIGIBLE,
  OPTED_IN,
}
