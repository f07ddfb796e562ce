/*
 * State for the welcome screen: body text, toolbar model and an optional one-shot back-navigation
 * event.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

data class GuideWelcomeScreenUiState(
    val body: String,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val toolbarBinderModel: AppBarModel,
)
