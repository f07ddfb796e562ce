/*
 * Enumerates a made transfer's status, including three-day and five-day hold cases.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class MakeTransferStatus {
    UNKNOWN,
    COMPLETED,
    PROCESSING,
    HOLD_3_DAYS,
    HOLD_5_DAYS
}
