/*
 * Drives the card-ready onboarding step: on start it hides the toolbar, logs a card-ready event
 * and builds the screen's cells, with the wallet cells' buttons wired back to this presenter. The
 * primary button either skips, routes to wallet setup with a null card id, or, for host-emulated
 * wallets, fetches payment instruments and routes with the mapped id of the first activated
 * virtual card. Every outcome leaves through completeListener as a CardReadyNextStep. The view
 * must be attached before onStart, onStop resets the delegate holder backing view, and onDestroy
 * disposes the pending request.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.pushprovision.WalletDetector
import com.velvomex.features.checking.integration.pushprovision.model.WalletType
import com.velvomex.features.checking.onboarding.analytics.OnboardingMixpanelEventFactory
import com.velvomex.features.checking.onboarding.ui.factory.CardReadyCellFactory
import com.velvomex.features.checking.onboarding.ui.mvp.contract.CardReadyNextStep
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCallback
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCompositeView
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.router.mapper.CheckingAccountMapper
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter for the card ready screen.
 * This presenter handles pushing the virtual card into a supported digital wallet.
 * If a supported digital wallet is not detected, then the next screen will be skipped.
 */
class CardReadyPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val completeListener: OnboardingCallback,
    private val cellFactory: CardReadyCellFactory,
    private val digitalWalletUtils: WalletDetector,
    private val accountManager: CheckingAccountStore,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val checkingService: CheckingService,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: OnboardingMixpanelEventFactory,
    private val paymentInstrumentIdMapper: CheckingAccountMapper
) : BasePresenter {

    /**
     * Backs the view property and is reset in onStop.
     */
    private val delegates = DelegateHolder()

    /**
     * Set through attachView; every view call in this class goes through it, so attachView has to
     * run before onStart.
     */
    internal var view: OnboardingCompositeView by LateInitProperty(delegates)

    /**
     * Handed to subscribeWithProgress on each fetch and replaced by its return value, so it always
     * holds the latest instruments request; disposed and nulled in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Not cached: each read asks the detector again, so setUpView and each button click re-query
     * it.
     */
    private val currentWalletType
        get() = digitalWalletUtils.getWalletType()

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        trackCardReadySuccess()
        setUpView()
    }

    override fun onStop() {
        delegates.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun attachView(view: OnboardingCompositeView) {
        this.view = view
    }

    /**
     * True only when VIRTUAL_CARD is not locked and some wallet is detected; either
     * failing sends the primary CTA to Skipped.
     */
    internal val isVirtualCardEnabled: Boolean
        get() = with(accountManager){
            !isFeatureLocked(CheckingAccountFeature.VIRTUAL_CARD) &&
                    currentWalletType!= WalletType.NoWallet
        }

    internal fun routeResult(nextStep: CardReadyNextStep){
        completeListener.onEvent(nextStep)
    }

    internal fun setUpView() {
        // The base cells are shown first, then the wallet cells are pushed through updateItems;
        // isVirtualCardEnabled is evaluated separately for each.
        val cells = cellFactory.createCells( isVirtualCardEnabled )
        view.showItems(cells)

        // Method references let the wallet cells' buttons call back into onPrimaryCtaClick and
        // onSecondaryCtaClick.
        val walletCells = cellFactory.createWalletCells(
            currentWalletType,
            isVirtualCardEnabled,
            ::onPrimaryCtaClick,
            ::onSecondaryCtaClick
        )
        view.updateItems(walletCells)
    }

    internal fun onPrimaryCtaClick() {
        // The add-to-wallet event is logged before the checks, so it is recorded even when the
        // flow then skips.
        trackAddToWallet()

        if(!isVirtualCardEnabled){
            routeResult(CardReadyNextStep.Skipped)
            return
        }

        // Only host-emulated wallets fetch instruments to get a card id; any other wallet goes to
        // setup with a null id.
        if(digitalWalletUtils.isHostEmulated(currentWalletType)){
            getPaymentInstruments()
        }else{
            routeResult(CardReadyNextStep.DigitalWalletSetup(null))
        }
    }

    internal fun onSecondaryCtaClick(){
        trackAddToWalletNotNow()
        routeResult(CardReadyNextStep.Skipped)
    }

    internal fun getPaymentInstruments() {
        // The account is read when the button is clicked; the view is passed for progress display,
        // and onGetPaymentInstrumentsResponse receives the result.
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            checkingService.getPaymentInstruments(
                accountManager.requireAccount().checkingAccountId
            ),
            ::onGetPaymentInstrumentsResponse,
            view
        )
    }

    internal fun onGetPaymentInstrumentsResponse(
        either: Either<List<@JvmSuppressWildcards StashError>, List<PaymentInstrument>>
    ) {
        // Left carries the error list, Right the instrument list.
        when (either) {
            is Either.Right -> onGetPaymentInstrumentsSuccess(either.value)
            is Either.Left -> onGetPaymentInstrumentsFailure(either.value)
        }
    }

    internal fun onGetPaymentInstrumentsSuccess(instruments: List<PaymentInstrument>) {
        // Takes the first instrument whose isActivatedVirtual() is true; an empty list or one with
        // no match gives null.
        val activatedVirtualCard = instruments.firstOrNull {
            it.isActivatedVirtual()
        }

        // With no usable card, a generic retry alert re-runs the whole fetch; its cancel action
        // defaults to doing nothing.
        if(activatedVirtualCard == null){
            showRetryAlert(::getPaymentInstruments)
            return
        }

        // The raw instrument id goes through the mapper before it is put into DigitalWalletSetup.
        val pushableCardId = paymentInstrumentIdMapper.toDomain(
            activatedVirtualCard.id
        )
        routeResult(
            CardReadyNextStep.DigitalWalletSetup(pushableCardId)
        )
    }

    /**
     * Builds the alert from the returned errors, with getPaymentInstruments as the retry action.
     */
    internal fun onGetPaymentInstrumentsFailure(errors: List<StashError>) =
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::getPaymentInstruments)
        )

    /**
     * The message is always the generic error string, whatever caused the retry.
     */
    internal fun showRetryAlert(retry: () -> Unit, onCancel: () -> Unit = { }){
        view.showAlert(
            alertModelFactory.retryAlert(
                resources.getString(StringResources.generic_error_message),
                retry,
                onCancel
            )
        )
    }

    ///////////////////////////////////////////////
    //Analytics
    ///////////////////////////////////////////////

    internal fun trackAddToWallet() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.addToWallet()
        )
    }

    internal fun trackAddToWalletNotNow() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.addToWalletNotNow()
        )
    }

    /**
     * Called from onStart, so each start of the screen logs this event again.
     */
    internal fun trackCardReadySuccess() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.cardReadySuccess()
        )
    }
}
