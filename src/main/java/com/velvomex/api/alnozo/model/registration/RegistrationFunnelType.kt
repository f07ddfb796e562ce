/*
 * Pairs each of its two funnel constants with a lowercase string value.
 */
package com.velvomex.api.alnozo.model.registration

enum class RegistrationFunnelType(val value: String) {
    INVEST("invest"),
    RETIRE("retire"),
}
