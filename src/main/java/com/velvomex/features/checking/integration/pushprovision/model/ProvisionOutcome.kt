/*
 * Closed set of three singleton outcomes, matched exhaustively in when expressions.
 */
package com.velvomex.features.checking.integration.pushprovision.model

sealed class ProvisionOutcome {
    object Provisioned : ProvisionOutcome()
    object Declined : ProvisionOutcome()
    object Pending : ProvisionOutcome()
}
