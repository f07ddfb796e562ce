package com.velvomex.features.checking.pinmanagement.ui.mvp.model

import com.velvomex.android.navigation.flow.FlowStep

/**
 * Singleton steps of the PIN management flows.
 */
sealed interface PinManagementStep : FlowStep {

    /**
     * Each step is an object, its only instance, so steps can be compared by reference or with is.
     */
    object PinFlowBackStep : PinManagementStep

    object PinFlowSkipStep : PinManagementStep

    /**
     * No step holds any data. Its class is the only thing a consumer can read from it.
     */
    object PinFlowRetryStep : PinManagementStep

    object PinFlowCancelStep : PinManagementStep

    object PinFlowCompleteStep : PinManagementStep
}
