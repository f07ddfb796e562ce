/*
 * Drives the guide carousel screen. The toolbar is hidden, and four event flows (welcome done,
 * bottom-sheet model, dismiss sheet, link URI) feed one `GuideCarouselUiState`. The two CTA
 * handlers log a Mixpanel event, emit a dismiss event and then push a new bottom-sheet model.
 * Links inside the disclosure sheet call `onLinkClick`, which puts the URI into state.
 * `trackCarouselPage` maps a page index to its impression event.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.onboarding.checkout.guide.R
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideCarouselUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.SoftLandingGuideEventFactory
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.span.appendText
import java.net.URI
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class GuideCarouselViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val spanUtils: SpanTextFormatter,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: SoftLandingGuideEventFactory,
) : ViewModel() {

    /**
     * Built once and carried into every emitted state through `initialState`.
     */
    private val toolbarModel: ToolbarModel =
        toolbarBinderFactory.makeHidden()
    private val guideWelcomeDoneEvent =
        createEmptyStateFlow<Unit>()
    private val bottomSheetModelEvent =
        createEmptyStateFlow<BottomSheetModel>()
    private val dismissBottomSheetEvent =
        createEmptyStateFlow<Unit>()
    private val onLinkEvent = createEmptyStateFlow<URI>()

    /**
     * Each combined emission copies this base, so `toolbarModel` never changes after construction.
     * It is also the value `uiState` holds before combine first emits.
     */
    private val initialState = GuideCarouselUiState(
        toolbarModel = toolbarModel
    )

    // Rebuilds the state from the latest event values whenever any of them changes
    val uiState: StateFlow<GuideCarouselUiState> = combine(
        flow = bottomSheetModelEvent,
        flow2 = dismissBottomSheetEvent,
        flow3 = guideWelcomeDoneEvent,
        flow4 = onLinkEvent,
    ) { _, _, _, _ ->
        initialState.copy(
            guideWelcomeComplete = guideWelcomeDoneEvent.value,
            bottomSheetModel = bottomSheetModelEvent.value,
            dismissBottomSheet = dismissBottomSheetEvent.value,
            uri = onLinkEvent.value
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    /**
     * Logs the tooltip event first, then emits dismiss before the new sheet model.
     * `onStockBackDisclosureCtaClick` keeps the same order.
     */
    fun onPrimaryCtaClick() {
        trackFirstCtaClick()
        dismissBottomSheetEvent.emitEvent()
        // Destructures the title and message `Pair` built from string resources.
        val (title, message) = buildFacsShortBottomSheetArguments()
        bottomSheetModelEvent.emitValueEvent(
            bottomSheetModelFactory.createSheet(
                header = title,
                body = message,
            )
        )
    }

    fun dismiss() {
        guideWelcomeDoneEvent.emitEvent()
    }

    /**
     * Passed as `::onLinkClick` into `buildDisclosureText`, so tapping a disclosure link ends up
     * as `uri` in `uiState`.
     */
    internal fun onLinkClick(uri: URI) {
        onLinkEvent.emitValueEvent(uri)
    }

    /**
     * Builds two spans whose text and clickable part come from the same resource, so each whole
     * span is clickable. The first span calls the listener with `uri_acuiIcti` and the second with
     * `uri_fdicCoverage`. The two are then joined with `appendText`.
     */
    fun buildDisclosureText(
        onDisclosureClickListener: (URI) -> Unit
    ): CharSequence {
        // `URI.create` throws `IllegalArgumentException` if a resource string is not a valid URI.
        val acuiIcti = URI.create(resources.getString(R.string.uri_acuiIcti))
        val fdicCoverage = URI.create(resources.getString(R.string.uri_fdicCoverage))

        val fdicBank = spanUtils.makeClickable(
            text = resources.getString(R.string.disclosure_first_link_text),
            clickableSubText = resources.getString(R.string.disclosure_first_link_text),
        ) { onDisclosureClickListener(acuiIcti) }

        val partnerBank = spanUtils.makeClickable(
            text = resources.getString(R.string.disclosure_second_link_text),
            clickableSubText = resources.getString(R.string.disclosure_second_link_text),
        ) { onDisclosureClickListener(fdicCoverage) }

        return fdicBank.appendText(partnerBank)
    }

    /**
     * Returns both sheet strings so the caller can pass them as header and body.
     */
    private fun buildFacsShortBottomSheetArguments(): Pair<String, CharSequence> {
        return resources.getString(R.string.primary_cta_sheet_title) to
            resources.getString(R.string.primary_cta_sheet_message)
    }

    fun trackFirstCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.guideOverviewTooltip()
        )
    }

    /**
     * The page index picks the event; for example, 2 gives `personalGuideImpression`. Any index
     * outside 0 to 3, including negatives, falls through to `stockBackGuideImpression`.
     */
    fun trackCarouselPage(position: Int) {
        val event = when (position) {
            0 -> eventFactory.guideOverviewImpression()
            1 -> eventFactory.smartGuideImpression()
            2 -> eventFactory.personalGuideImpression()
            3 -> eventFactory.autoInvestGuideImpression()
            else -> eventFactory.stockBackGuideImpression()
        }
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * Follows the same path as `onPrimaryCtaClick`, but the body is the disclosure text, whose
     * links route back to `onLinkClick`.
     */
    fun onStockBackDisclosureCtaClick() {
        trackStockBackTooltipClick()
        dismissBottomSheetEvent.emitEvent()
        val title = resources.getString(R.string.stock_back_disclosure_title)
        bottomSheetModelEvent.emitValueEvent(
            bottomSheetModelFactory.createSheet(
                header = title,
                body = buildDisclosureText(::onLinkClick),
            )
        )
    }

    fun trackStockBackTooltipClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.stockBackGuideTooltip()
        )
    }

    companion object
}
