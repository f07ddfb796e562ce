/*
 * Closed set of three outcomes, each a singleton that carries no data.
 */
package com.velvomex.flows.banklink.ui.mvp.contract

sealed class BankLinkFlowOutcome {

    object Dismissed : BankLinkFlowOutcome()

    object Failed : BankLinkFlowOutcome()

    object Abandoned : BankLinkFlowOutcome()
}
