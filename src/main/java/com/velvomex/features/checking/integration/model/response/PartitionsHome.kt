/*
 * Partitions home payload: the partition list, an insight, and a flag for reaching the partition
 * limit.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionView

data class PartitionsHome(
    val partitions: List<PartitionView>,
    val insight: PartitionsHomeInsight,
    val maxNumberOfPartitionsReached: Boolean
)
