/*
 * Holds the push-permission screen's state: a toolbar model and header text, plus nullable one-off
 * events for going back, asking for permission and finishing.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.utils.permission.model.PermissionRequest
import com.velvomex.toolbar.AppBarModel

internal data class OnboardingPushPermissionUiState(
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val requestPermission: ConsumableEvent<PermissionRequest>? = null,
    val headerText: CharSequence,
    val pushPermissionComplete: ConsumableEvent<Unit>? = null
)
