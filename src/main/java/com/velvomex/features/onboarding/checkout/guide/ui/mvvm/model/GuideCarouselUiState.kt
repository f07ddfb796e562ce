/*
 * Holds the carousel screen's state: a toolbar model plus optional one-shot events for finishing
 * the welcome step, showing or dismissing a bottom sheet, and opening a URI.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import java.net.URI

data class GuideCarouselUiState(
    val guideWelcomeComplete: ConsumableEvent<Unit>? = null,
    val toolbarModel: AppBarModel,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val uri: ConsumableEvent<URI>? = null,
)
