/*
 * Implements PartitionBase with the shared fields and a goal, which is null when none is set.
 * Unlike CreatedPartition, it has no next step.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.api.checking.model.PartitionId
import com.velvomex.utils.MoneyLegacy

data class Partition internal constructor(
    override val id: PartitionId,
    override val name: String,
    override val type: PartitionType,
    override val balance: MoneyLegacy,
    override val normalizedName: String,
    val goal: PartitionGoal?,
) : PartitionBase
