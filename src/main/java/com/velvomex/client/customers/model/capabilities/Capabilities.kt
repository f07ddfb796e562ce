/*
 * Holds the single payment capability carried inside a capabilities response.
 */
package com.velvomex.client.customers.model.capabilities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Capabilities(
    val capabilityToPayForSubscription: CapabilityToPayForSubscription,
)
