/*
 * Drives the screen shown after a successful buy. onStart sets a back-arrow toolbar, sends
 * analytics to Mixpanel, Segment and Braze, then fetches a post-purchase recommendation. Both the
 * success and the error branch of that fetch end in showCelebration, which builds the cells from
 * the flow state and hands them to the view. Button and recommendation taps come back through this
 * class, which logs them and passes a navigation model to PurchaseResultRelay. The view lives in a
 * LateInitProperty backed by a DelegateHolder, so attachView must run before onStart reads view.
 */
package com.velvomex.features.invest.buy.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.coach.model.RecommendationContext
import com.velvomex.base.util.toDoubleValue
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.buy.analytics.BuyEventFactory
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.BuyOriginPropertiesMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.buy.domain.repository.BuyRepository
import com.velvomex.features.invest.buy.ui.factory.RecommendationCellFactory
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyBasePresenter
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyNavigationView
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation
import com.velvomex.features.invest.buy.util.PurchaseResultRelay
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuySucceededViewedProperties
import com.velvomex.product.v1.buildBuySucceededViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.executeRequest
import com.velvomex.utils.MoneyFormatter
import kotlinx.coroutines.launch

class BuyCelebrationPresenter internal constructor(
    private val buyFlowModel: BuyFlowState,
    private val brazeLogger: BrazeAnalyticsListener,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val celebrationFactory: RecommendationCellFactory,
    private val flowCompleteListener: PurchaseResultRelay,
    private val investmentCardEventFactory: InvestmentCardEventFactory,
    private val buyEventFactory: BuyEventFactory,
    private val repo: BuyRepository,
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val accountsManager: InvestAccountsStore
) : BuyBasePresenter() {

    private val stateStore = DelegateHolder()
    private val viewDelegate = LateInitProperty<BuyNavigationView>(
        stateStore
    )
    internal var view: BuyNavigationView by viewDelegate

    fun attachView(view: BuyNavigationView) {
        this.view = view
    }

    fun loadRecommendations() {
        // Runs in the scope inherited from BuyBasePresenter. executeRequest turns the call into an
        // Either of error details or recommendations, which handleResponse then routes.
        scope.launch {
            handleResponse(
                executeRequest(view) {
                    repo.fetchRecommendation(RecommendationContext.POSTPURCHASE)
                }
            )
        }
    }

    fun trackAction(action: String) = mixpanelLogger.trackWithProperties(
        "Transaction",
        mapOf(
            "Action" to action,
            "ScreenName" to "PostTransactionUpsell"
        )
    )

    fun trackScreenView() = mixpanelLogger.trackAnalyticsEvent(
        buyEventFactory.successPrimaryCtaEvent()
    )

    fun trackBuySucceeded() {
        mixpanelLogger.trackAnalyticsEvent(buyEventFactory.successLoadViewEvent())
        // The Segment event below is sent only when accountId is set, the account is found, its
        // type is non-null and both mappers return a value. Otherwise only the Mixpanel event goes
        // out.
        val account = buyFlowModel.accountId?.let { accountsManager.findAccountById(it) }
        account?.type?.let { accountType ->
            val managementType = with(DestinationManagementTypeMapper) { accountType.toSucceededViewedManagementType() }
            managementType?.let { type ->
                val destination = with(DestinationMapper) { accountType.toSucceededViewedDestination() } ?: return
                val origin = with(BuyOriginPropertiesMapper) { buyFlowModel.buyOrigin.toSucceededViewedOrigin() }
                segmentLogger.trackEvent(
                    Events.buildBuySucceededViewedEvent(
                        amount = buyFlowModel.buyAmount.toDoubleValue(),
                        currency = "USD",
                        destination = destination,
                        destinationManagementType = type,
                        frequencyType = BuySucceededViewedProperties.FrequencyType.ONE_TIME,
                        origin = origin
                    )
                )
            }
        }
    }

    fun logBrazeCardEvent() = brazeLogger.attachListener(
        investmentCardEventFactory.postPurchaseScreenViewed()
    )

    fun logBrokerageBuySdk() = brazeLogger.trackWithProperties(
        "brokerage_buy_sdk",
        mapOf(
            "investment_sdk" to buyFlowModel.card.name,
            "value_sdk" to buyFlowModel.buyAmount
        )
    )

    fun trackBuyCompleted() = mixpanelLogger.trackAnalyticsEvent(
        buyEventFactory.successSecondaryCtaEvent()
    )

    /**
     * The errors are not shown. A failed fetch still displays the celebration, just without a
     * recommendation.
     */
    fun onLoadError(errors: List<ErrorDetail>) {
        showCelebration()
    }

    fun onRecommendationsLoaded(recommendations: List<Recommendation>) {
        // Only the first recommendation is used. An empty list gives null, which has the same
        // result as an error.
        showCelebration(recommendations.firstOrNull())
    }

    /**
     * loadRecommendations runs last and returns at once, since it only launches a coroutine. The
     * celebration cells appear when the fetch completes.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
        trackBuySucceeded()
        logBrokerageBuySdk()
        logBrazeCardEvent()
        loadRecommendations()
    }

    fun handleResponse(response: Either<List<ErrorDetail>, List<Recommendation>>) = when (
        response) {
        is Either.Right -> onRecommendationsLoaded(response.value)
        is Either.Left -> onLoadError(response.value)
    }

    internal fun onPrimaryCtaClick() {
        // trackScreenView sends the success primary CTA event. The navigation model carries
        // requiredAccountId and the card from the flow state.
        trackScreenView()
        flowCompleteListener.onModelReady(
            BuySuccessNavigation.SuccessNavSetAutoInvest(accountId = buyFlowModel.requiredAccountId, card = buyFlowModel.card)
        )
    }

    internal fun onRecommendationClick(recommendation: Recommendation?) {
        // Mixpanel gets secondaryAction as the action label, while navigation uses
        // recommendation.action as the deeplink. A missing recommendation or a null
        // secondaryAction falls back to a Referral event and closes the flow.
        val action = recommendation?.secondaryAction
        when {
            recommendation != null && action != null -> {
                trackAction(action)
                flowCompleteListener.onModelReady(
                    BuySuccessNavigation.SuccessNavDeeplink(
                        recommendation.action
                    )
                )
            }
            else -> {
                trackAction(action = "Referral")
                flowCompleteListener.onModelReady(BuySuccessNavigation.Close)
            }
        }
    }

    internal fun onSecondaryCtaClick() {
        trackBuyCompleted()
        flowCompleteListener.onModelReady(BuySuccessNavigation.Back)
    }

    fun showCelebration(recommendation: Recommendation? = null) {
        // A state-zero transaction gets state_zero_buy_success_message, with the formatted buy
        // amount and the card name filled in. Any other card uses the flow's successMessage, or an
        // empty string when that is null.
        val successMessage = when {
            buyFlowModel.card.isStateZeroTransaction -> resources.getString(
                CommonStrings.state_zero_buy_success_message,
                moneyUtils.formatCurrency(buyFlowModel.buyAmount),
                buyFlowModel.card.name
            )
            else -> buyFlowModel.successMessage.orEmpty()
        }
        // Taps on the built cells call back into this presenter's CTA and recommendation handlers.
        // isCashFunded mirrors the state-zero flag.
        val content = celebrationFactory.buildContent(
            recommendation = recommendation,
            isCashFunded = buyFlowModel.card.isStateZeroTransaction,
            description = successMessage,
            onPrimaryCtaClickListener = this::onPrimaryCtaClick,
            onSecondaryCtaClickListener = this::onSecondaryCtaClick,
            onRecommendationClickListener = this::onRecommendationClick
        )

        // Main cells go to showItems, footer cells to updateItems.
        with(view) {
            showItems(content.cells)
            updateItems(content.footerCells)
        }
    }

    override fun onStop() {
        // Pairs with attachView: the view is set before start, and the holder behind it is reset
        // here when the presenter stops.
        stateStore.reset()
    }
}
