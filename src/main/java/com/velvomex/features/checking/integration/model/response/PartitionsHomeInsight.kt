/*
 * The insight shown on the partitions home: text plus an optional tooltip.
 */
package com.velvomex.features.checking.integration.model.response

data class PartitionsHomeInsight(
    val text: String,
    val tooltip: String?
)
