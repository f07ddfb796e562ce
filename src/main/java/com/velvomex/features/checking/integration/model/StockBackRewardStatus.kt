/*
 * Reward status: pending, complete, or the separate UNKNOWN value.
 */
package com.velvomex.features.checking.integration.model

enum class StockBackRewardStatus {
    PENDING,
    COMPLETE,
    UNKNOWN
}
