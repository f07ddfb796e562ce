/*
 * Holds the data for the partitions home; all three fields are non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartitionsHome(
    val partitions: List<PartitionView>,
    val insight: PartitionsHomeInsight,
    val maxNumberOfPartitionsReached: Boolean,
)
