/*
 * Drives a tips flow: it records the tip type and origin in a shared model, maps the type to an
 * analytics screen, relays account updates, and turns transfer-to-robo results into calls on a
 * TransferTipsView. onStart opens two subscriptions, one to the transfer result publisher and one
 * to the accounts observable, whose lists are pushed into a shared subject on the main thread.
 * onDestroy disposes both. The view must be set through attachView before any method that calls
 * it, and onStop resets the view's delegate holder.
 */
package com.velvomex.features.invest.tips.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.api.alnozo.model.Card
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.tips.R
import com.velvomex.features.invest.tips.analytics.model.TipsScreen
import com.velvomex.features.invest.tips.integration.mapper.api.CardRouterMapper
import com.velvomex.features.invest.tips.ui.mvp.contract.TipDetailsPresenterBase
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowContract
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowListener
import com.velvomex.features.invest.tips.ui.mvp.contract.TransferTipsView
import com.velvomex.features.invest.tips.ui.mvp.model.SubjectHolder
import com.velvomex.features.invest.tips.ui.mvp.model.TipsModel
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboAction
import com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.utils.extension.exhaustive
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class TipsFlow(
    private val tipsFlowCompleteListener: TipsFlowListener,
    private val tipsFlowModel: TipsModel,
    private val accountsManager: InvestAccountsStore,
    private val accountsChangedPublisher: SubjectHolder,
    private val resources: Resources,
    private val transactionCardMapper: CardRouterMapper,
    private val transferToRoboFlowCompletePublisher: ResultPublisher,
) : TipDetailsPresenterBase() {

    private var startSubscription: Disposable? = null

    /**
     * Reused while live: subscribeAccounts opens a new subscription only when this is null or
     * disposed, so repeated onStart calls don't add subscribers.
     */
    private var dataSubscription: Disposable? = null

    private val viewDelegateHolder = DelegateHolder()

    internal var view: TransferTipsView by LateInitProperty(viewDelegateHolder)

    fun attachView(view: TransferTipsView) {
        this.view = view
    }

    /**
     * The when is the return value, so the compiler demands a branch for every TipsType; for
     * example, PickInvestments maps to PickMyInvestments.
     */
    fun getScreen(): TipsScreen {
        val currentTipsType = tipsFlowModel.tipsType
        return when (currentTipsType) {
            TipsType.Slug.InvestTip.PickInvestments -> TipsScreen.PickMyInvestments
            TipsType.Slug.InvestTip.BuildPortfolio -> TipsScreen.BuildPortfolio
            TipsType.Slug.InvestTip.WhenToInvest -> TipsScreen.WhenToInvest
            TipsType.Unknown -> TipsScreen.Unknown
        }
    }

    /**
     * Call this before getScreen or onTipResult, which both read tipsType from the model.
     */
    fun initialize(tipsType: TipsType, origin: TipOrigin) {
        tipsFlowModel.tipsType = tipsType
        tipsFlowModel.origin = origin
    }

    /**
     * Setting the fields to null after dispose lets subscribeAccounts open a fresh accounts
     * subscription on the next onStart.
     */
    override fun onDestroy() {
        dataSubscription?.dispose()
        dataSubscription = null
        startSubscription?.dispose()
        startSubscription = null
        super.onDestroy()
    }

    override fun onStart() {
        startSubscription = transferToRoboFlowCompletePublisher.subscribe(::onTransferToRoboFlowComplete)
        subscribeAccounts()
    }

    override fun onStop() {
        viewDelegateHolder.reset()
    }

    fun onTipResult() {
        // Reading .exhaustive makes the when an expression, so every TipsType must be handled: any
        // InvestTip shows progress, while Unknown ends the flow through the listener.
        when (tipsFlowModel.tipsType) {
            is TipsType.Slug.InvestTip -> view.showProgress()
            TipsType.Unknown -> tipsFlowCompleteListener.onTipsFlowResult(
                TipsFlowContract.TipsFlowResult.UNKNOWN_TIP
            )
        }.exhaustive
    }

    fun subscribeAccounts() {
        if (dataSubscription == null ||
            dataSubscription?.isDisposed == true
        ) {
            val managedSubject = accountsManager.accountsObservable
            // Items are moved to the main thread before onNext, so subscribers to the subject
            // receive them there.
            dataSubscription = managedSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    accountsChangedPublisher.subject.onNext(list)
                }
        }
    }

    /**
     * Each of the three actions leads to exactly one view call, so attachView must have run first.
     */
    internal fun onTransferToRoboFlowComplete(result: TransferToRoboAction) =
        when (result) {
            is TransferToRoboAction.LinkCompleted -> {
                view.hideProgress()
            }

            is TransferToRoboAction.LinkDismissed -> {
                view.showEmptyTransfers()
            }

            is TransferToRoboAction.TransferSourceClick -> {
                view.showTransferSource(result.source)
            }
        }

    fun showCard(card: Card, accountId: StashAccountId) {
        view.showTransferTip(transactionCardMapper.toDomain(card), accountId)
    }

    fun showTitle() {
        view.showError(resources.getString(R.string.tips_error_message))
    }
}
