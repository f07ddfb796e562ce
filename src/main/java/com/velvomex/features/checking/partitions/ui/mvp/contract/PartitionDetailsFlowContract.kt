/*
 * Lists the reasons a partition details flow can end in failure.
 */
package com.velvomex.features.checking.partitions.ui.mvp.contract

interface PartitionDetailsFlowContract {
    enum class FailureReason {
        FAILURE,
        ONBOARDING_REQUIRED,
    }
}
