/*
 * The three states an account can be in: eligible, ineligible or already opted in.
 */
package com.velvomex.api.alnozo.model.seclend

enum class SecLendEligibilityState {
    ELIGIBLE,
    INELIGIBLE,
    OPTED_IN
}
