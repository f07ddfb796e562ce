/*
 * Turns three user actions into navigation: each handler asks the injected destinations object for
 * a target and passes it to the inherited navigate.
 */
package com.velvomex.features.simplehome.ui.mvvm.viewmodel

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.simplehome.ui.mvvm.destinations.SimpleHomeFlowDestinations

internal class SimpleHomeFlowViewModel(
    private val destinations: SimpleHomeFlowDestinations,
) : FlowViewModel() {

    fun onFirstAction() = navigate(destinations.firstDestination())

    fun onSecondAction() = navigate(destinations.secondDestination())

    fun onThirdAction() = navigate(destinations.thirdDestination())
}
