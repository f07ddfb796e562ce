/*
 * Presents the card-order confirmed screen. On start it logs the screen view, sends an animated
 * app bar with the headline to the view, and then pushes a primary call-to-action and two cells: a
 * card animation and a centered title and subtitle. The view is held through a LateInitProperty
 * tied to a DelegateHolder, so attachView must run before onStart, and onStop resets that holder.
 * Tapping the call-to-action logs the button event and asks CardOrderFlow to show back navigation.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.checking.design.cell.CardOrderImageItem
import com.velvomex.features.checking.onboarding.R
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingViewModelContract
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.checking.UnfundedCardOrderEventFactory as BrazeUnfundedCardOrderEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.StringResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import javax.inject.Inject

class CardOrderConfirmedPresenter @Inject constructor() : BasePresenter {
    private val lifecycle = DelegateHolder()

    /**
     * The view property is backed by this delegate, which is registered with lifecycle so that the
     * reset in onStop applies to it.
     */
    private val viewDelegate = LateInitProperty<OnboardingViewModelContract>(lifecycle)
    internal var view by viewDelegate

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var flow: CardOrderFlow

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var brazeLogger: BrazeAnalyticsListener

    @Inject
    lateinit var eventFactory: UnfundedCardOrderEventFactory

    @Inject
    lateinit var brazeEventFactory: BrazeUnfundedCardOrderEventFactory

    fun attachView(view: OnboardingViewModelContract) {
        this.view = view
    }

    /**
     * Nothing is released here; teardown happens in onStop.
     */
    override fun onDestroy() {}

    override fun onStart() {
        // Logging comes before binding, and the app bar is sent before the cells, so the view
        // receives its events in that order.
        trackScreenShown()
        view.onEvent(
            toolbarBinderFactory.makeAnimatedAppBar(
                titleRes = R.string.checking_onboarding_card_order_confirmed_headline,
            ),
        )
        initAndBindCells()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun initAndBindCells() {
        // The CTA holds a function reference, so a tap calls onPrimaryCtaClick on this presenter
        // instance.
        view.injectViewModel(
            Cta2(text = UiText.ResourceText(StringResources2.GLOBAL_GET_STARTED), ::onPrimaryCtaClick),
        )

        val cardAnimation = IconResource.AnimationResource(
            StringResources.cardOrderAnimation,
        )
        // Cells appear in list order, with the animation above the centered header.
        view.showItems(
            listOf(
                CardOrderImageItem(mediaResource = cardAnimation),
                HeaderViewModel(
                    layouts = PartialBindingViewHolder.CenteredOption,
                    header = resources.getString(R.string.checking_onboarding_card_order_confirmed_title),
                    message = resources.getString(R.string.checking_onboarding_card_order_confirmed_subtitle),
                ),
            ),
        )
    }

    fun trackConfirmedView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmationCta())
    }

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmationScreen())
        // Alongside the Mixpanel event, this registers a Braze listener built from the unfunded
        // card-order flow event.
        brazeLogger.attachListener(brazeEventFactory.bankUnfundedCardOrderFlow())
    }

    internal fun onPrimaryCtaClick() {
        // The tap is logged before navigation, so the event is recorded before the flow changes
        // screens.
        trackConfirmedView()
        flow.showBackNavigation()
    }
}
