/*
 * Runs the buy-confirmation screen. On start it logs confirmation analytics, sets up the toolbar
 * and the call-to-action button, and fills the list with summary cells built from the shared
 * BuyFlowState. The view is a delegated property backed by the same DelegateHolder that onStop
 * resets, so attach must run before onStart. Tapping the button logs a Mixpanel event and hands
 * control to BuyFlow to show the buy screen.
 */
package com.velvomex.features.invest.buy.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.util.toEventAmount
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.analytics.BuyEventFactory
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.BuyOriginPropertiesMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.buy.ui.factory.BuyFlowListFactory
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyBaseFragmentPresenter
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyFlowView2
import com.velvomex.features.invest.buy.ui.mvp.flow.BuyFlow
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.buyConfirmationViewed
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory

class BuyConfirmationPresenter internal constructor(
        private val resources: Resources,
        private val buyCellFactory: BuyFlowListFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val buyFlowModel: BuyFlowState,
    private val buyFlow: BuyFlow,
    private val mixpanelLogger: MixpanelLogger,
        private val segmentLogger: SegmentDataController,
        private val buyEventFactory: BuyEventFactory,
        private val accountsManager: InvestAccountsStore,
) : BuyBaseFragmentPresenter() {

    /**
     * Backs the view delegate below. onStop resets it, so a new attach is expected after a stop.
     */
    private val disposables = DelegateHolder()

    /**
     * Set only through attach. Every method that touches view assumes attach has already run.
     */
    internal var view by LateInitProperty<BuyFlowView2>(disposables)

    fun attach(view: BuyFlowView2) {
        this.view = view
    }

    fun setupToolbar() {
        val title = resources.getString(BuyStrings.buyConfirmationTitle)
        view.onEvent(toolbarBinderFactory.makeToolbar(title, NavigationIcon.BACK))
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(buyEventFactory.confirmPrimaryCtaEvent())
    }

    /**
     * The Mixpanel event always fires. The Segment event fires only if accountId is non-null, the
     * account is found, its type is non-null, and both mappers return non-null. Any null along
     * that chain skips it silently.
     */
    fun trackConfirmationViewed() {
        mixpanelLogger.trackAnalyticsEvent(buyEventFactory.confirmLoadViewEvent())
        // The bare return inside the inline let chain exits trackConfirmationViewed itself. A null
        // destination therefore ends the method without sending the Segment event.
        buyFlowModel.accountId
            ?.let(accountsManager::findAccountById)
            ?.let { account ->
                account.type
                    ?.let { with(DestinationManagementTypeMapper) { it.toConfirmationManagementType() } }
                    ?.let { managementType ->
                        val destination = with(DestinationMapper) { account.type.toConfirmationDestination() }
                            ?: return
                        // Currency is fixed and frequency is always ONE_TIME, whatever the buy
                        // flow state holds. The amount and origin come from buyFlowModel at the
                        // time of the call.
                        segmentLogger.trackEvent(
                                Events.buyConfirmationViewed(
                                        amount = buyFlowModel.buyAmount.toEventAmount(),
                                        currency = "USD",
                                        destination = destination,
                                        destinationManagementType = managementType,
                                        frequencyType = BuyConfirmationViewedProperties.FrequencyType.ONE_TIME,
                                        origin = with(BuyOriginPropertiesMapper) { buyFlowModel.buyOrigin.toConfirmationOrigin() },
                                )
                        )
                    }
            }
    }

    /**
     * Logs the primary-CTA event through trackScreenView before asking the flow to move on.
     */
    internal fun onCtaBtnClick() {
        trackScreenView()
        buyFlow.onShowBuyScreen()
    }

    fun setupCtaButton() {
        // A state-zero card gets the shared common label. Every other card gets the
        // buy-confirmation label.
        val ctaStringRes = when {
            buyFlowModel.card.isStateZeroTransaction -> CommonStrings.commonCta
            else -> BuyStrings.buyConfirmationCta
        }
        // Passes onCtaBtnClick as a function reference, so the view decides when the click fires.
        view.onAction(ctaStringRes, ::onCtaBtnClick)
    }

    /**
     * Cells are rebuilt from the whole state on every call. Nothing is cached.
     */
    fun bindSummary() {
        buyCellFactory.buildCells(buyFlowModel)
                .let(view::showItems)
    }

    fun populateView() {
        bindSummary()
    }

    /**
     * Analytics run before the view is set up. All four steps need the view attached.
     */
    override fun onStart() {
        trackConfirmationViewed()
        setupToolbar()
        setupCtaButton()
        populateView()
    }

    override fun onStop() {
        disposables.reset()
    }

}
