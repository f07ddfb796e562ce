/*
 * Holds two fixed composable lambdas that render the disclosure and routing-info contents
 * respectively.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.runtime.Composable

internal val disclosureLambda: @Composable () -> Unit = {
    MicroDepositsDisclosureContent()
}

internal val routingInfoLambda: @Composable () -> Unit = {
    MicroDepositsRoutingInfoContent()
}
