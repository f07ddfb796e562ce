/*
 * Presenter for a bottom sheet that sets a card as the default stock back. onStart logs a screen
 * view and binds the title, a clickable tooltip message, an image, an icon and two CTAs. The
 * primary CTA shows updating text, waits 500 ms, then runs the repository request with default
 * progress. The result either shows a retry alert that restarts the whole delayed flow, or shows
 * the updated text and, 200 ms later, publishes Placeholder on the shared event subject. initCard
 * and attachView must come before onStart, and onDestroy cancels any pending timer or request.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.analytics.CardOverviewEventFactory
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.domain.repository.CardDetailsRepository
import com.velvomex.features.invest.card.ui.mvp.contract.CardFormView
import com.velvomex.features.invest.card.ui.mvp.flow.CardDetailsFlowPresenter
import com.velvomex.features.invest.card.ui.mvp.model.CardDetailsState
import com.velvomex.features.invest.card.ui.mvp.model.CardEventSubjectHolder
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.span.SpanTextFormatter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class DefaultStockBackBottomSheetDialogPresenter @Inject constructor(
    private val resources: Resources,
    private val cardDetailsFlow: CardDetailsFlowPresenter,
    private val mixpanelLogger: MixpanelLogger,
    private val cardOverviewEventFactory: CardOverviewEventFactory,
    private val cardRepository: CardDetailsRepository,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val defaultStockBackEventPublisher: CardEventSubjectHolder,
    private val spanUtils: SpanTextFormatter
) : BasePresenter {

    /**
     * Must be set through initCard before onStart or any bind or update call, since they all read
     * it directly.
     */
    lateinit var card: Card2

    private val delegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<CardFormView>(delegateHolder)
    internal var view: CardFormView by viewDelegate

    internal fun onToolTipClick() {
        cardDetailsFlow.showStockBackInfo()
    }

    internal fun onPrimaryCtaClick() {
        trackPrimaryCtaEvent()
        startUpdatingDefaultStockBack()
    }

    internal fun onSecondaryCtaClick() {
        trackSecondaryCtaEvent()
        cardDetailsFlow.showStockBackInfo()
    }

    /**
     * updateDisposable holds the in-flight request and is passed back into
     * subscribeWithDefaultProgress on each call; delayDisposable holds whichever timer is pending,
     * either the 500 ms one before the request or the 200 ms one after success.
     */
    private var updateDisposable: Disposable? = null
    private var delayDisposable: Disposable? = null

    internal fun onUpdateDefaultStockBackResponse(response: Either<List<StashError>, Unit>) {
        // The left side carries the error list and goes to onResponseError; the right side goes to
        // onUpdateSuccess.
        response.fold(::onResponseError, ::onUpdateSuccess)
    }

    fun initCard(card: Card2) {
        this.card = card
    }

    fun attachView(view: CardFormView) {
        this.view = view
    }

    // Shows the updating text first, then starts the request after a short delay
    internal fun startUpdatingDefaultStockBack() {
        view.hideKeyboard()
        val updatingText = resources.getString(InvestCardStrings.UPDATING_DEFAULT_STOCK_BACK)
        view.showErrorText(updatingText)
        // Disposing any pending timer first means that repeated taps or retries within 500 ms lead
        // to only one request.
        delayDisposable?.dispose()
        // The timer ticks on the computation scheduler, but observeOn moves the callback to the
        // main thread, where updateDefaultStockBack touches the view.
        delayDisposable = Completable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateDefaultStockBack)
    }

    fun updateDefaultStockBack() {
        // The previous disposable and the view are handed in, and the returned disposable replaces
        // the stored one. tickerSymbol is asserted with !!, so a card without a ticker throws
        // NullPointerException here.
        updateDisposable = viewUtils.subscribeWithDefaultProgress(
            updateDisposable,
            cardRepository.fetchCardDetails(
                card.cardUuid,
                card.tickerSymbol!!
            ),
            ::onUpdateDefaultStockBackResponse,
            view
        )
    }

    /**
     * Both subscriptions are disposed and nulled so that no timer or response callback reaches the
     * view after destroy.
     */
    override fun onDestroy() {
        updateDisposable?.dispose()
        updateDisposable = null
        delayDisposable?.dispose()
        delayDisposable = null
    }


    /**
     * The primary label is SET_DEFAULT_STOCK_BACK_CTA formatted with card.name; the secondary
     * passes the LEARN_MORE_CTA resource id straight to the view.
     */
    fun bindCtas() {
        view.showConfirmation(
            resources.getString(
                InvestCardStrings.SET_DEFAULT_STOCK_BACK_CTA,
                card.name
            ),
            ::onPrimaryCtaClick
        )
        view.scheduleAction(
            InvestCardStrings.LEARN_MORE_CTA,
            ::onSecondaryCtaClick
        )
    }

    /**
     * Every bind step reads card and view, so initCard and attachView must already have run.
     */
    override fun onStart() {
        trackScreenView()
        bindTitle()
        bindMessage()
        bindDisclosureLink()
        bindIcon()
        bindCtas()
    }

    fun bindIcon() {
        view.showButtonText(
            IconResource.DrawableRes(
                drawableRes = DrawableResources.drawable080
            )
        )
    }

    fun bindTitle() {
        view.showName(resources.getString(InvestCardStrings.DEFAULT_STOCK_BACK_TITLE, card.name))
    }

    /**
     * Builds a java.net.URL from card.icon90x90a; a malformed string throws MalformedURLException
     * here.
     */
    fun bindDisclosureLink() {
        view.showMessage(
            IconResource.UrlResource(URL(card.icon90x90a), true, true)
        )
    }

    fun bindMessage() {
        view.showHint(
            resources.getString(InvestCardStrings.DEFAULT_STOCK_BACK_MESSAGE).let { message ->
                spanUtils.makeClickable(text = message, clickableSubText = message, onClickListener = ::onToolTipClick)
            }
        )
    }

    fun trackSecondaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.learnMore()
        )
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.setDefaultStockBackSheet()
        )
    }

    fun trackPrimaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.setDefaultStockBack()
        )
    }

    fun trackDismissEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.dismiss()
        )
    }

    fun onResponseError(errors: List<StashError>) {
        // On failure the status text goes back to the same CTA label that bindCtas uses. The retry
        // listener reruns the full delayed flow rather than calling updateDefaultStockBack
        // directly.
        view.showErrorText(resources.getString(InvestCardStrings.SET_DEFAULT_STOCK_BACK_CTA, card.name))
        view.clearForm()
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::startUpdatingDefaultStockBack
        )
        view.showAlert(
            model
        )
    }

    // Keeps the success text visible briefly before publishing the event
    fun onUpdateSuccess(unit: Unit) {
        view.showErrorText(resources.getString(InvestCardStrings.DEFAULT_STOCK_BACK_UPDATED))
        delayDisposable?.dispose()
        // Reusing delayDisposable means this timer replaces any earlier pending one and is
        // cancelled by onDestroy.
        delayDisposable = Completable.timer(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Subscribers of the shared subject get CardDetailsState.Placeholder as the signal
                // that the update has finished.
                defaultStockBackEventPublisher.subject.onNext(
                    CardDetailsState.Placeholder
                )
            }
    }

    override fun onStop() {
        // Resets delegateHolder, which backs the view property.
        delegateHolder.reset()
    }

    companion object
}
