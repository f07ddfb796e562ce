/*
 * Intro screen state: optional one-shot events for linking instantly and for continuing.
 */
package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class MicroIntroState(
    val linkInstantlyState: ConsumableEvent<Unit>? = null,
    val continueState: ConsumableEvent<Unit>? = null,
)
