/*
 * Describes a newly created partition: the PartitionBase fields plus an optional goal and a
 * NextStep, which says whether the partition or the bank account should be funded next.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.api.checking.model.PartitionId
import com.velvomex.utils.MoneyLegacy

data class CreatedPartition internal constructor(
    override val id: PartitionId,
    override val name: String,
    override val type: PartitionType,
    override val balance: MoneyLegacy,
    override val normalizedName: String,
    val nextStep: NextStep,
    val goal: PartitionGoal?,
) : PartitionBase {

    enum class NextStep {
        FUND_PARTITION,
        FUND_BANK_ACCOUNT,
    }
}
