/*
 * Limits status to three values: FAILED, COMPLETED and UNKNOWN.
 */
package com.velvomex.features.checking.integration.model

enum class AtomicStatus {
    FAILED,

    COMPLETED,

    UNKNOWN
}
