/*
 * Holds one nullable event of any payload type; null means none is pending.
 */
package com.velvomex.features.learn.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class LearnActivityUiState(
    val navigateToLearn: ConsumableEvent<*>? = null,
)
