/*
 * Maps each step of the close-account flow to a stateless singleton that takes a FragmentActivity.
 * The class holds no state, and calling one of its methods navigates nowhere; the move happens
 * only when the returned function is invoked with an activity.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity

class CloseAccountFlowDestinations {
    /**
     * Entry point: the returned function adds the gateway fragment under its tag, which
     * removeCloseAccountGateway later uses to find it.
     */
    fun startFlow(): (FragmentActivity) -> Unit = StartFlowDestination

    fun showNextStep(): (FragmentActivity) -> Unit = ShowNextStepDestination

    fun showTaxFormStep(): (FragmentActivity) -> Unit = ShowTaxFormStepDestination

    fun showTaxConfirmationStep(): (FragmentActivity) -> Unit = ShowTaxConfirmationStepDestination

    fun showProcessClosingStep(): (FragmentActivity) -> Unit = ShowProcessClosingStepDestination

    fun showCloseConfirmation(): (FragmentActivity) -> Unit = ShowCloseConfirmationDestination

    fun removeCloseAccountGateway(): (FragmentActivity) -> Unit = RemoveCloseAccountGatewayDestination
}
