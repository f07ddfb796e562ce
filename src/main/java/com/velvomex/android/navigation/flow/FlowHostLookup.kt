package com.velvomex.android.navigation.flow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

/**
 * The flow host of [activity]: the provider of the flow view models shared through it.
 */
fun findFlowHost(activity: ComponentActivity): FlowViewModelProvider = createFlowViewModelProvider(activity)

/**
 * The flow view model of [modelClass] held by this host.
 */
fun <T : ViewModel> FlowViewModelProvider.getViewModel(modelClass: Class<T>): T = get(modelClass)

/**
 * The view models of every flow class the host's registry holds.
 */
@Suppress("UNCHECKED_CAST")
fun FlowViewModelProvider.getViewModels(): List<ViewModel> =
    registry.restoreFlowClasses()
        .filter { ViewModel::class.java.isAssignableFrom(it) }
        .map { get(it as Class<ViewModel>) }
