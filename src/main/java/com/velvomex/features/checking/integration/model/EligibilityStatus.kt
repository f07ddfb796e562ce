/*
 * Two-valued eligibility outcome with no unknown or pending state.
 */
package com.velvomex.features.checking.integration.model

enum class EligibilityStatus {
    ELIGIBLE,
    NOT_ELIGIBLE,
}
