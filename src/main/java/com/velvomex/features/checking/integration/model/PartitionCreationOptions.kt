/*
 * Wraps the list of partition types allowed for a new partition.
 */
package com.velvomex.features.checking.integration.model

data class PartitionCreationOptions internal constructor(
    val allowedTypes: List<PartitionType>,
)
