/*
 * Exposes one method per travel notice destination; each gets the matching activity action from
 * TravelNoticeDestinations and passes it to the inherited navigate call.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.destination.TravelNoticeDestinations

internal class TravelNoticeFlowViewModel(
    private val destinations: TravelNoticeDestinations,
) : FlowViewModel() {

    fun navigateToTravelHelp() = navigate(destinations.travelHelpAction())

    fun navigateToDepositAgreement() = navigate(destinations.depositAgreementAction())

    fun navigateToValueProp() = navigate(destinations.valuePropAction())
}
