package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

/**
 * Event fields default to null, meaning nothing is pending; only toolbarModel must be supplied.
 */
data class GuideCarouselUiState(
    val guideWelcomeComplete: ConsumableEvent? = null,
    val toolbarModel: AppBarModel,
    val bottomSheetModel: ConsumableEvent? = null,
    val dismissBottomSheet: ConsumableEvent? = null,
    val uri: ConsumableEvent? = null,
)
