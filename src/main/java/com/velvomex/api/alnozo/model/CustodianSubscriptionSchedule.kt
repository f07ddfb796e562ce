/*
 * Subscription schedule values for a custodian; MONTHLY is the only one.
 */
package com.velvomex.api.alnozo.model

enum class CustodianSubscriptionSchedule {
    MONTHLY
}
