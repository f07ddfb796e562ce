/*
 * States a dispute can be in; UNKNOWN is a separate constant.
 */
package com.velvomex.features.disputes.domain

enum class DisputeStatus {
    EVIDENCE_NEEDED,
    SIGNATURE_NEEDED,
    INVESTIGATION_IN_PROGRESS,
    UNKNOWN,
}
