package com.velvomex.features.banklink.repo.model

/** Whether an automatic transfer's strategy runs. */
enum class StrategyStatus {
    ON,
    PAUSED,
}
