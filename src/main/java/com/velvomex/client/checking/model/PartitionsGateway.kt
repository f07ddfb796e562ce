/*
 * Holds the step the partitions gateway says to show next.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartitionsGateway(
    val nextStep: PartitionsGatewayStep,
)
