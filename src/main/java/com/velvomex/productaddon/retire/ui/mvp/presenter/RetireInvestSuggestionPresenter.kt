/*
 * Shows one suggested investment card and reports the user's choice back to the add-on flow.
 * onStart sets a back toolbar, logs the screen view and loads the card for a fixed ticker while a
 * progress indicator shows. onCardsResponse then takes one of two paths: on success it builds the
 * card model, cells, title and two actions, and on error it forwards the API errors. The primary
 * action returns the loaded card to the flow, and the secondary action returns a Right holding
 * null. investmentCard exists only after a successful load, onStop resets the view holder, and
 * onDestroy disposes the pending load.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.api.alnozo.model.Card
import com.velvomex.applegacy.R
import com.velvomex.base.integration.service.CardsService
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireConfirmationView
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.model.CardInfoModel
import com.velvomex.util.factory.CardInfoModelFactory
import com.velvomex.repo.shared.error.ApiError
import io.reactivex.disposables.Disposable

class RetireInvestSuggestionPresenter : BasePresenter {

    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var retireAddOnFactory: RetireAddOnScreenFactory
    lateinit var viewUtils: ViewUtils
    lateinit var addOnFlow: AddOnFlow
    lateinit var cardInfoModelFactory: CardInfoModelFactory
    lateinit var cardService: CardsService
    lateinit var resources: Resources
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var eventFactory: ProductAddOnEventFactory
    lateinit var brazeLogger: BrazeAnalyticsListener
    lateinit var brazeEventFactory: BrazeProductAddOnEventFactory

    /**
     * Holder behind the view delegate; onStop resets it at the end of each visible period.
     */
    private val viewState = DelegateHolder()

    var view by LateInitProperty<RetireConfirmationView>(viewState)

    /**
     * Kept so loadSuggestion can hand the previous subscription to subscribeWithDefaultProgress
     * and onDestroy can dispose whatever is still running.
     */
    private var loadSubscription: Disposable? = null

    /**
     * Assigned only in onCardResponseSuccess. onPrimaryCtaClick reads it, so the primary action
     * needs a successful load first, or the lateinit access throws.
     */
    lateinit var investmentCard: CardInfoModel

    override fun onDestroy() {
        loadSubscription?.dispose()
        // Cleared after disposal so the disposed subscription is not handed to
        // subscribeWithDefaultProgress again.
        loadSubscription = null
    }

    fun logSecondaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.etfChooserExitEvent(),
        )
    }

    fun onCardsError(errors: List<*>) {
        // The error list is untyped, so only ApiError entries reach the flow. For example, a list
        // holding two ApiErrors and one other object forwards a Left of just those two.
        addOnFlow.onAddOnResult(errors.filterIsInstance<ApiError>().left())
    }

    fun onCardResponseSuccess(card: Card) {
        investmentCard = cardInfoModelFactory.toCardInfoModel(card)
        view.showItems(
            retireAddOnFactory.buildCardInfoCells(investmentCard),
        )
        // The card's name is formatted into the screen title string.
        val title = resources.getString(
            R.string.productaddon_etf_selection_screen_title,
            investmentCard.name,
        )
        // The confirm action sends the loaded card to the flow through onPrimaryCtaClick.
        view.showConfirmation(title) { onPrimaryCtaClick() }

        view.scheduleAction(R.string.productaddon_etf_selection_screen_back_option) {
            onSecondaryCtaClick()
        }
    }

    /**
     * Right carries the card and Left the error list; this is the onComplete callback of
     * loadSuggestion.
     */
    internal fun onCardsResponse(cardsEither: Either<List<*>, Card>) {
        when (cardsEither) {
            is Either.Right -> onCardResponseSuccess(cardsEither.value)
            is Either.Left -> onCardsError(cardsEither.value)
        }
    }

    internal fun onPrimaryCtaClick() {
        logPrimaryCtaEvent()
        addOnFlow.onAddOnResult(investmentCard.right())
    }

    internal fun onSecondaryCtaClick() {
        logSecondaryCtaEvent()
        // Leaving without a choice is reported as Right(null) rather than Left, so the flow gets a
        // result with no card instead of an error.
        addOnFlow.onAddOnResult(null.right())
    }

    fun attachView(view: RetireConfirmationView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        logScreenViewed()
        loadSuggestion()
    }

    override fun onStop() {
        viewState.reset()
    }

    fun loadSuggestion() {
        // The returned disposable replaces the field, and the old one is passed in as disposable.
        loadSubscription = viewUtils.subscribeWithDefaultProgress(
            disposable = loadSubscription,
            single = cardService.getCardByTicker("AOA"),
            onComplete = ::onCardsResponse,
            view = view,
        )
    }

    fun logPrimaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.etfChooserContinueEvent(),
        )
    }

    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.etfChooserViewEvent(),
        )
        brazeLogger.attachListener(brazeEventFactory.retireInvestmentSelectionScreenView())
    }
}
