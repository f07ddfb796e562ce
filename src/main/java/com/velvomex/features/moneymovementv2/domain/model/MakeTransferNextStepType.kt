/*
 * Lists follow-up steps after making a transfer, with NONE when none applies.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class MakeTransferNextStepType {
    NONE,
    SET_SCHEDULE,
    RECURRING_TRANSFER,
    DIRECT_DEPOSIT,
    PERSONAL_LENDING
}
