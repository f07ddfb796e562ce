/*
 * Implements the tips view contract on an Activity by sending each callback either to an app
 * screen or to the tips flow. onCreate attaches this view to the flow and starts it, and onPause
 * shuts the flow down again. startTips gives the flow a type and an origin, then asks it for a
 * result. The progress callbacks show the details fragment or open home. The transfer callbacks
 * open funding, goals or prefilled transfer screens, all under the same TAG.
 */
package com.velvomex.features.invest.tips.ui.mvp.view

import android.app.Activity
import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.features.invest.tips.TipsIds
import com.velvomex.features.invest.tips.ui.fragment.TipDetailsFragment
import com.velvomex.features.invest.tips.ui.mvp.contract.TransferTipsView
import com.velvomex.features.invest.tips.ui.mvp.flow.TipsFlow
import com.velvomex.features.transfer.robo.ui.mvp.flowview.TransferToRoboFlowView
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.mapper.PrefillTransferTypeMapper
import com.velvomex.ui.activity.util.FragmentNavigator

internal class TipDetailsView(
    private val flow: TipsFlow,
    private val router: AppRouter,
    private val transferToRoboFlowView: TransferToRoboFlowView,
    private val transactionManager: FragmentNavigator,
    private val prefillTransferTypeMapper: PrefillTransferTypeMapper,
    private val activity: Activity
) : TransferTipsView {

    override fun onPause() {
        transferToRoboFlowView.onPause()
        // onDestroy runs before onStop here, and the flow is shut down on every pause; it is
        // attached again only in onCreate.
        flow.onDestroy()
        flow.onStop()
    }

    override fun showProgress() {
        transactionManager.showFragment(
                TipsIds.descriptionText,
                TipDetailsFragment.newInstance(),
                TipDetailsFragment.TAG,
                false
        )
    }

    fun startTips(tipsType: TipsType, origin: TipOrigin) {
        flow.initialize(tipsType, origin)
        flow.onTipResult()
    }

    override fun hideProgress() {
        router.openHome(activity, TAG, false)
    }

    override fun showEmptyTransfers() {
        router.openGoals(activity)
    }

    /**
     * The internal account id is rebuilt from its uuid as the router's StashAccountId2, because
     * the two types share a name but live in different packages.
     */
    override fun showTransferTip(card: TransactionCard2, accountId: com.velvomex.internal.models.StashAccountId2) {
        router.openFundingSource(
                activity,
                TransactionSource.Card(card),
                StashAccountId2(accountId.uuid),
                TAG
        )
    }

    override fun showError(title: String) {
        // The title is forwarded to the robo transfer flow view as the selected transfer.
        transferToRoboFlowView.onTransferSelected(title)
    }

    override fun onCreate() {
        transferToRoboFlowView.onCreate()
        flow.attachView(this)
        flow.onStart()
    }

    override fun showTransferSource(source: TransferSource) {
        // The source's prefill type is mapped to the router's model before the prefilled transfer
        // screen opens.
        router.openTransferPrefilled(
                activity,
                TAG,
                prefillTransferTypeMapper.toRouterModel(source.prefillTransferType)
        )
    }

    companion object {
        private const val TAG = "Tips"
    }
}
