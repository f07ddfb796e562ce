package com.velvomex.features.mystash.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * UI state model for MyStashActivity.
 */
internal data class MyStashActivityUiState(
    val navigateToMyStash: ConsumableEvent<*>? = null
)
