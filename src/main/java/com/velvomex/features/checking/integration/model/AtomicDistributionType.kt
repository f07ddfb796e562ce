/*
 * Lists four distribution types: TOTAL, FIXED, PERCENT and UNKNOWN.
 */
package com.velvomex.features.checking.integration.model

enum class AtomicDistributionType {
    TOTAL,

    FIXED,

    PERCENT,

    UNKNOWN
}
