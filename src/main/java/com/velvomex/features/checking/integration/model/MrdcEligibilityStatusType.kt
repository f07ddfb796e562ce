/*
 * Lists three eligibility states, ELIGIBLE, INELIGIBLE and UNKNOWN, held by MrdcEligibility.
 */
package com.velvomex.features.checking.integration.model

enum class MrdcEligibilityStatusType {
    ELIGIBLE,
    INELIGIBLE,
    UNKNOWN,
}
