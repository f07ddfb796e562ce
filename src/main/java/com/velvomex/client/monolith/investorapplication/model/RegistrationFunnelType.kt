/*
 * Lists the two registration funnels, each with its lowercase string.
 */
package com.velvomex.client.monolith.investorapplication.model

enum class RegistrationFunnelType(
    val value: String
) {
    INVEST("invest"), RETIRE("retire");
}
